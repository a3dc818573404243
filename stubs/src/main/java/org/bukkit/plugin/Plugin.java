// Stand-in for the Minecraft server API: a plug-in, as a type only.
package org.bukkit.plugin;

public interface Plugin {
}
