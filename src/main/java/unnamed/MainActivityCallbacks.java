package unnamed;

/**
 * Base of the full-screen activities that are not modals (PortraitActivity): everything comes
 * from BaseActivity.
 */
public class MainActivityCallbacks extends BaseActivity {
}
