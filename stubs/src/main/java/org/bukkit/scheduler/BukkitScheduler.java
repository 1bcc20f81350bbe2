// Stand-in for the Bukkit/Spigot 1.8 server API.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

/** Runs tasks by a tick counter (20 ticks a second) that the server advances. */
public class BukkitScheduler {
	private final List<Task> tasks = new ArrayList<>();
	private long currentTick;

	public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.add(new Task(task, currentTick + delay, period));
	}

	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		scheduleSyncRepeatingTask(plugin, task, delay, 0);
	}

	public void tick() {
		currentTick++;
		for (Task task : new ArrayList<>(tasks)) {
			if (task.nextRun <= currentTick) {
				if (task.period > 0) {
					task.nextRun += task.period;
				} else {
					tasks.remove(task);
				}
				task.runnable.run();
			}
		}
	}

	private static class Task {
		final Runnable runnable;
		final long period;
		long nextRun;

		Task(Runnable runnable, long nextRun, long period) {
			this.runnable = runnable;
			this.nextRun = nextRun;
			this.period = period;
		}
	}
}
