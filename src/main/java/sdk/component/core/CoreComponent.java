package sdk.component.core;

/** Empty base of the app's component shells. */
public class CoreComponent {
}
