package unnamed;

/**
 * A fragment that hosts the lookups and view-model owners handed its reference (ServiceLookup,
 * ComponentViewModelOwner, VerticalGridController): the files' Fragment under that name.
 */
public class HostFragment extends Fragment {
}
