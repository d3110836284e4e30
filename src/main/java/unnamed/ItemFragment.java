package unnamed;

/**
 * The item details screen, the destination that navigation opens for an item; its actions (such
 * as ItemActionCoroutine's favourite toggle) report to the user through its context.
 */
public class ItemFragment extends Fragment {
}
