// Stand-in for Fabric Loader's client entrypoint: the loader calls it once the game's classes load.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
