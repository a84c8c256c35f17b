// Stand-in for the loader API's SimpleSynchronousResourceReloadListener: reloads in one call on the client.
package net.fabricmc.fabric.api.resource;

import net.minecraft.class_3300;

public interface SimpleSynchronousResourceReloadListener extends IdentifiableResourceReloadListener {
    void method_14491(class_3300 manager);
}
