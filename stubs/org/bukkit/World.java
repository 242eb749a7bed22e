// Stand-in for the server API: a world that prints and keeps the effects and sounds played in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

public class World {
	public List<String> played = new ArrayList<>();
	public void playEffect(Location at, Effect effect, int data){
		play(effect + " at " + at);
	}
	public void playSound(Location at, Sound sound, float volume, float pitch){
		play(sound + " at " + at);
	}
	void play(String what){
		played.add(what);
		System.out.println("[world] " + what);
	}
}
