package sdk.base.common.page.proxy.entry;

/** Empty base of the app's component shells. */
public class BaseEntry {
}
