package sdk.core.net.connect.state;

/** The device's connection: whether it is connected, over Wi-Fi or not, and the network's kind. */
public final class ConnectInfo {
    public final boolean connected;
    public final boolean wifi;
    public final String name;

    public ConnectInfo(boolean connected, boolean wifi, String name) {
        this.connected = connected;
        this.wifi = wifi;
        this.name = name;
    }
}
