/*
 * Reads and writes player balances in an external YAML file, with the file path and key taken from
 * settings where %uuid% becomes the player's UUID. onEnable must run first to set the static
 * instance and default settings. Each balance method reloads the file into the shared file and
 * configuration fields before reading or writing, and removeMoney and addMoney reload again
 * through getMoney and setMoney.
 */
package com.brinevan.universaleconomy;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class UniversalEconomy extends JavaPlugin {
    File file;
    FileConfiguration configuration;
    FileConfiguration config = getConfig();
    public static UniversalEconomy instance;

    public static UniversalEconomy getInstance() {
        return instance;
    }

    @Override
    public void onEnable() {
        // Plugin startup logic
        System.out.println("UniversalEconomy: Initializing...");
        instance = this;
        getConfig().addDefault("path", "plugins/Essentials/config.yml");
        getConfig().addDefault("value", "%uuid%.money");
        // copyDefaults plus saveConfig writes these defaults into the plugin's config file for any
        // key it lacks, so later getString calls find a value.
        getConfig().addDefault("hooks.advancedAbilities", false);

        config.options().copyDefaults(true);
        saveConfig();

        if (getConfig().getBoolean("hooks.advancedAbilities")) {
            new AbilitiesHook(this, "UniversalEconomy");
        }
    }

    public int getMoney(Player player) {
        file = new File(getConfig().getString("path").replaceAll("%uuid%", String.valueOf(player.getUniqueId())));
        configuration = YamlConfiguration.loadConfiguration(file);

        // getInt returns 0 when the key is absent; with the default template and UUID u, the key
        // is u.money, read as nested section u, entry money.
        return getInstance().configuration.getInt(getInstance().config.getString("value").replaceAll("%uuid%", String.valueOf(player.getUniqueId())));
    }

    public void setMoney(Player player, Integer money) {
        file = new File(getConfig().getString("path").replaceAll("%uuid%", String.valueOf(player.getUniqueId())));
        configuration = YamlConfiguration.loadConfiguration(file);

        getInstance().configuration.set(getInstance().config.getString("value").replaceAll("%uuid%", String.valueOf(player.getUniqueId())), money);
        try {
            getInstance().configuration.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public boolean removeMoney(Player player, Integer money) {
        file = new File(getConfig().getString("path").replaceAll("%uuid%", String.valueOf(player.getUniqueId())));
        configuration = YamlConfiguration.loadConfiguration(file);

        // With a balance of 50, removing 30 stores 20 and returns true; removing 60 returns false
        // and leaves the file untouched.
        if (getInstance().configuration.getInt(getInstance().config.getString("value").replaceAll("%uuid%", String.valueOf(player.getUniqueId()))) >= money) {
            setMoney(player, getMoney(player) - money);
            return true;
        } else {
            return false;
        }
    }

    public void addMoney(Player player, Integer money) {
        file = new File(getConfig().getString("path").replaceAll("%uuid%", String.valueOf(player.getUniqueId())));
        configuration = YamlConfiguration.loadConfiguration(file);

        setMoney(player, getMoney(player) + money);
    }
}
