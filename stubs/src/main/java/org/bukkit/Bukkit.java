// Stand-in for the Minecraft server API: the server, holding only the players online.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;

public final class Bukkit {
    private static final Map<UUID, Player> online = new HashMap<>();

    /** The server's side: a player joins. */
    public static Player join(UUID uuid) {
        Player player = () -> uuid;
        online.put(uuid, player);
        return player;
    }

    public static Player getPlayer(UUID uuid) {
        return online.get(uuid);
    }
}
