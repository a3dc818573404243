// Stand-in for the AdvancedAbilities API: the economies registered with it, by name.
package be.multicodeproxy.advancedabilities.api.economy;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.plugin.Plugin;

public abstract class RegisterEconomy {
    private static final Map<String, RegisterEconomy> economies = new HashMap<>();

    public RegisterEconomy(Plugin plugin, String economy_name) {
        economies.put(economy_name, this);
    }

    /** AdvancedAbilities' side: the economy registered under this name, or null. */
    public static RegisterEconomy getEconomy(String economy_name) {
        return economies.get(economy_name);
    }

    public abstract int playerMoney(UUID player_uuid);

    public abstract void withdrawMoney(UUID player_uuid, int withdraw_money);
}
