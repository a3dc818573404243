/*
 * Keeps an integer balance for each player in a YAML file whose path and key come from this
 * plugin's config, with %uuid% replaced by the player's UUID. onEnable sets the static instance
 * that the money methods read through. Each money method reloads the file into the shared fields
 * before reading or writing, and removeMoney and addMoney build on getMoney and setMoney.
 */
package com.brinevan.universaleconomy;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/*
* PLUGIN INFO:
* Variables:
*   %uuid% - A players uuid
*/

public class UniversalEconomy extends JavaPlugin {
    /**
     * Holds the balance file and its loaded YAML, both replaced on every money call.
     */
    File file;
    FileConfiguration configuration;
    /**
     * Captured when the plugin object is constructed.
     */
    FileConfiguration config = getConfig();

    public static UniversalEconomy instance;

    public static UniversalEconomy getInstance() {
        return instance;
    }

    @Override
    public void onEnable() {
        System.out.println("UniversalEconomy: Initializing...");
        instance = this;
        getConfig().addDefault("path", "plugins/Essentials/config.yml");
        getConfig().addDefault("value", "%uuid%.money");
        // Lets saveConfig write the two defaults into the plugin's config file.
        config.options().copyDefaults(true);
        saveConfig();
    }

    public int getMoney(Player p) {
        file = new File(getConfig().getString("path").replaceAll("%uuid%", String.valueOf(p.getUniqueId())));
        configuration = YamlConfiguration.loadConfiguration(file);
        // With the default key and UUID u, this reads "u.money"; getInt gives 0 if the key is
        // absent.
        return UniversalEconomy.getInstance().configuration.getInt(UniversalEconomy.getInstance().config.getString("value").replaceAll("%uuid%", String.valueOf(p.getUniqueId())));
    }

    public void setMoney(Player p, Integer money) {
        file = new File(getConfig().getString("path").replaceAll("%uuid%", String.valueOf(p.getUniqueId())));
        configuration = YamlConfiguration.loadConfiguration(file);
        UniversalEconomy.getInstance().configuration.set(UniversalEconomy.getInstance().config.getString("value").replaceAll("%uuid%", String.valueOf(p.getUniqueId())), money);
        try {
            UniversalEconomy.getInstance().configuration.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public boolean removeMoney(Player p, Integer money) {
        file = new File(getConfig().getString("path").replaceAll("%uuid%", String.valueOf(p.getUniqueId())));
        configuration = YamlConfiguration.loadConfiguration(file);
        // The balance must be at least money; otherwise nothing is written and false is returned.
        if (UniversalEconomy.getInstance().configuration.getInt(UniversalEconomy.getInstance().config.getString("value").replaceAll("%uuid%", String.valueOf(p.getUniqueId()))) >= money) {
            setMoney(p, getMoney(p) - money);
            return true;
        }
        return false;
    }

    public void addMoney(Player p, Integer money) {
        file = new File(getConfig().getString("path").replaceAll("%uuid%", String.valueOf(p.getUniqueId())));
        configuration = YamlConfiguration.loadConfiguration(file);
        // Example: a balance of 5 plus 3 is saved as 8.
        setMoney(p, getMoney(p) + money);
    }

}
