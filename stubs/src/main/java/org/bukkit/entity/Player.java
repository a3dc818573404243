// Stand-in for the Minecraft server API: a player, known by its UUID only.
package org.bukkit.entity;

import java.util.UUID;

public interface Player {
    UUID getUniqueId();
}
