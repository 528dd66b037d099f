package sdk.component.host;

/** Empty base of the app's component shells. */
public class HostComponent {
}
