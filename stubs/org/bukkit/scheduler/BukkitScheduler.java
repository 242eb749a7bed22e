// Stand-in for the server API: runs a task after a delay in ticks, 20 to the second, on a timer thread.
package org.bukkit.scheduler;

import java.util.Timer;
import java.util.TimerTask;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	static Timer timer = new Timer(true);
	public void runTaskLater(JavaPlugin plugin, Runnable task, long delay){
		timer.schedule(new TimerTask(){
			public void run(){
				task.run();
			}
		}, delay * 50);
	}
}
