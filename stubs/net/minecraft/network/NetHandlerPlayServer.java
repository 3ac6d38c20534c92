// Stand-in for Minecraft's NetHandlerPlayServer.
package net.minecraft.network;

public class NetHandlerPlayServer {
    private final NetworkManager networkManager = new NetworkManager();

    public NetworkManager func_147362_b() {
        return networkManager;
    }
}
