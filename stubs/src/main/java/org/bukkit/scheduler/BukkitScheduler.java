// Stand-in for the Bukkit/Spigot 1.8 server API.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

/** Runs tasks by a tick counter (20 ticks a second) that the server advances. */
public class BukkitScheduler {
	private final List<Task> tasks = new ArrayList<>();
	private long currentTick;
	private int lastId;

	/** Returns the task's id. */
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.add(new Task(task, currentTick + delay, period, ++lastId));
		return lastId;
	}

	public void cancelTask(int id) {
		tasks.removeIf(task -> task.id == id);
	}

	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		return scheduleSyncRepeatingTask(plugin, task, delay, 0);
	}

	public void tick() {
		currentTick++;
		for (Task task : new ArrayList<>(tasks)) {
			if (task.nextRun <= currentTick) {
				// A period of 0 runs the task once here; Bukkit would repeat such a task every
				// tick.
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
		final int id;
		long nextRun;

		Task(Runnable runnable, long nextRun, long period, int id) {
			this.runnable = runnable;
			this.nextRun = nextRun;
			this.period = period;
			this.id = id;
		}
	}
}
