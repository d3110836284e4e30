/*
 * Builds the About screen's view by hand: it inflates a layout, looks up each required child by
 * ID, and either wraps them in an AboutBinding or throws with the resource name of the first ID
 * not found. Once bound, it gives two RecyclerViews one shared spacing decoration and their own
 * adapters. It then launches a block that receives both adapters and wires the Compose content,
 * the update button and the version label. The binding is set only between onCreateView and
 * onDestroyView, and onResume starts one view-model job on every resume and a second, on the IO
 * dispatcher, only when updateAvailableState is not active.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class AboutFragment extends Fragment {
   /**
    * Set at the end of a successful onCreateView and cleared in onDestroyView, so it is null
    * outside the view's lifetime; each current.getClass() below dereferences it and throws
    * NullPointerException if it is null.
    */
   public AboutBinding binding;
   /**
    * Created on the first getViewModel call; LazyThreadSafetyMode.NONE means no locking, so it
    * must be read from one thread only, as the lifecycle callbacks here are.
    */
   public final LazyValue2 viewModelLazy = LazyUtils.lazy(
      LazyThreadSafetyMode.NONE, new AboutViewModelLookup(this, new ViewModelFactory(this, (byte)9))
   );

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToRoot is false, so root is the inflated layout's own root view, which is later cast
      // to LinearLayout and returned.
      View root = inflater.inflate(2131623984, container, false);
      // missingId is set to each ID just before that ID is looked up, so when a lookup returns
      // null the throw at the end names exactly that ID; for example, a missing progress bar
      // leaves it at the progress bar's ID.
      int missingId = 2131427430;
      TextView header = (TextView)ViewBindings.findViewByIdRecursive(root, 2131427430);
      if (header != null) {
         missingId = 2131427564;
         TextView subHeader = (TextView)ViewBindings.findViewByIdRecursive(root, 2131427564);
         if (subHeader != null) {
            missingId = 2131427565;
            ProgressBar progressBar = (ProgressBar)ViewBindings.findViewByIdRecursive(root, 2131427565);
            if (progressBar != null) {
               missingId = 2131427566;
               RecyclerView about = (RecyclerView)ViewBindings.findViewByIdRecursive(root, 2131427566);
               if (about != null) {
                  missingId = 2131427567;
                  TextView details = (TextView)ViewBindings.findViewByIdRecursive(root, 2131427567);
                  if (details != null) {
                     missingId = 2131427588;
                     Button checkForUpdates = (Button)ViewBindings.findViewByIdRecursive(root, 2131427588);
                     if (checkForUpdates != null) {
                        missingId = 2131427855;
                        ComposeView composeView = (ComposeView)ViewBindings.findViewByIdRecursive(root, 2131427855);
                        if (composeView != null) {
                           missingId = 2131428005;
                           RecyclerView updateResult = (RecyclerView)ViewBindings.findViewByIdRecursive(root, 2131428005);
                           if (updateResult != null) {
                              missingId = 2131428006;
                              TextView updateResultTitle = (TextView)ViewBindings.findViewByIdRecursive(root, 2131428006);
                              if (updateResultTitle != null) {
                                 missingId = 2131428095;
                                 TextView updateResultOverview = (TextView)ViewBindings.findViewByIdRecursive(root, 2131428095);
                                 if (updateResultOverview != null) {
                                    missingId = 2131428096;
                                    TextView versionInfo = (TextView)ViewBindings.findViewByIdRecursive(root, 2131428096);
                                    if (versionInfo != null) {
                                       // The inflated root must be a LinearLayout, otherwise this
                                       // cast throws ClassCastException.
                                       LinearLayout layout = (LinearLayout)root;
                                       this.binding = new AboutBinding(
                                          layout,
                                          header,
                                          subHeader,
                                          progressBar,
                                          about,
                                          checkForUpdates,
                                          composeView,
                                          updateResult,
                                          updateResultTitle,
                                          updateResultOverview,
                                          versionInfo
                                       );
                                       // One SpacingDecoration instance is added to both the about
                                       // list and the update list.
                                       SpacingDecoration itemSpacing = new SpacingDecoration();
                                       // The two listeners differ only by their byte argument, 0
                                       // and 1, and become the about adapter's primary and
                                       // secondary callbacks.
                                       ClickListener onItemClick = new ClickListener(this, (byte)0);
                                       ClickListener onItemFocus = new ClickListener(this, (byte)1);
                                       AboutListAdapter aboutAdapter = new AboutListAdapter();
                                       aboutAdapter.primaryCallback = onItemClick;
                                       aboutAdapter.secondaryCallback = onItemFocus;
                                       // Each step re-reads this.binding and calls getClass() on
                                       // it, so a binding cleared in between fails at once with
                                       // NullPointerException; setHasFixedSize(true) lets
                                       // RecyclerView skip a full relayout when only its items
                                       // change.
                                       AboutBinding current = this.binding;
                                       current.getClass();
                                       ((RecyclerView)current.about).setHasFixedSize(true);
                                       current = this.binding;
                                       current.getClass();
                                       ((RecyclerView)current.about).addItemDecoration(itemSpacing);
                                       current = this.binding;
                                       current.getClass();
                                       ((RecyclerView)current.about).setAdapter(aboutAdapter);
                                       current = this.binding;
                                       current.getClass();
                                       ((RecyclerView)current.updateResult).setHasFixedSize(true);
                                       current = this.binding;
                                       current.getClass();
                                       ((RecyclerView)current.updateResult).addItemDecoration(itemSpacing);
                                       // The update list gets its own adapter, with a listener
                                       // built with byte 2 as primary callback and an
                                       // AboutItemLabel as secondary.
                                       ClickListener onUpdateClick = new ClickListener(this, (byte)2);
                                       AboutItemLabel itemView = new AboutItemLabel((byte)3);
                                       AboutListAdapter updateAdapter = new AboutListAdapter();
                                       updateAdapter.primaryCallback = onUpdateClick;
                                       updateAdapter.secondaryCallback = itemView;
                                       current = this.binding;
                                       current.getClass();
                                       ((RecyclerView)current.updateResult).setAdapter(updateAdapter);
                                       // The scope is taken from the view lifecycle owner's
                                       // registry, not the fragment's, so the block below belongs
                                       // to this view instance; initialize() runs before
                                       // mLifecycleRegistry is read.
                                       FragmentViewLifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
                                       lifecycleOwner.initialize();
                                       // The launched block is handed both adapters, and a new one
                                       // with fresh adapters is started each time the view is
                                       // created.
                                       CoroutineLauncher.launch(
                                          LifecycleScopes.coroutineScope(lifecycleOwner.mLifecycleRegistry),
                                          null,
                                          null,
                                          new FragmentLaunchBlock(this, aboutAdapter, updateAdapter, null, (byte)25),
                                          3
                                       );
                                       current = this.binding;
                                       current.getClass();
                                       ((ComposeView)current.composeView).setContent(PathUtils.composeContent);
                                       current = this.binding;
                                       current.getClass();
                                       ((Button)current.checkForUpdates).setOnClickListener(new ViewClickListener(this, (byte)6));
                                       current = this.binding;
                                       current.getClass();
                                       ((TextView)current.versionInfo).setText("jellyfin-androidtv 0.20.0-beta.3 release");
                                       // Requesting focus on the root places focus within this
                                       // screen's layout once it is shown.
                                       current = this.binding;
                                       current.getClass();
                                       ((LinearLayout)current.root).requestFocus();
                                       current = this.binding;
                                       current.getClass();
                                       return (LinearLayout)current.root;
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup above returned null; getResourceName turns the failing
      // missingId into its resource name for the message.
      ThrowHelper.throwException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
      return null;
   }

   @Override
   public final void onDestroyView() {
      // Fragment checks mCalled after this callback and throws if it is still false. onResume sets
      // it for the same reason. androidx keeps the flag package-private, so its own callback sets it.
      super.onDestroyView();
      // Dropping the binding releases the references to the destroyed views; any use of binding
      // before the next onCreateView fails at getClass().
      this.binding = null;
   }

   @Override
   public final void onResume() {
      super.onResume();
      // A ViewModelLaunchBlock is launched in the view model's scope on every resume; unlike the
      // second job, it has no active check.
      AboutViewModel viewModel = this.getViewModel();
      CoroutineLauncher.launch(ViewModelScopes.viewModelScope(viewModel), null, null, new ViewModelLaunchBlock(viewModel, null, (byte)25), 3);
      AboutViewModel updateViewModel = this.getViewModel();
      // The second job starts only when updateAvailableState is not active, so repeated resumes
      // while it runs do not start another.
      if (updateViewModel.updateAvailableState.isActive()) {
         return;
      }
      CoroutineScope scope = ViewModelScopes.viewModelScope(updateViewModel);
      // Reading the field makes sure the dispatcher holder is initialized.
      CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
      // Runs DispatchedLaunchBlock on Dispatchers.IO within the scope taken from the view model,
      // not the one from the view lifecycle.
      CoroutineLauncher.launch(scope, Dispatchers.getIO(), null, new DispatchedLaunchBlock(updateViewModel, null, (byte)6), 2);
   }

   /**
    * Every call reads viewModelLazy, so the first call builds the view model through
    * AboutViewModelLookup and later calls get the value the lazy already holds.
    */
   public final AboutViewModel getViewModel() {
      return (AboutViewModel)this.viewModelLazy.getValue();
   }
}
