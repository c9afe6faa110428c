// Stand-in for the Bukkit API's PluginDescriptionFile, not the real one: plugin.yml as read.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	public final Map<String, Object> yml;
	
	public PluginDescriptionFile(InputStream in) {
		yml = new Yaml().load(in);
	}
	
	public String getVersion() {
		return String.valueOf(yml.get("version"));
	}
}
