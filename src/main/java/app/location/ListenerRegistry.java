/*
 * Keeps one process-wide list of change listeners. notifyListeners calls each of them in the order
 * they were registered.
 */
package app.location;

import java.util.LinkedList;
import java.util.List;

public class ListenerRegistry {
	public interface Listener {
		void onChanged();
	}
	
	public static List<Listener> listeners = new LinkedList<Listener>();
	
	public static void addListener(Listener l) {
		if (l == null)
			return;
		
		// Listeners that are equal by equals are kept only once.
		if (listeners.contains(l))
			return;
		
		listeners.add(l);
	}
	
	public static void removeListener(Listener l) {
		listeners.remove(l);
	}
	
	public static void notifyListeners() {
		for (Listener l: listeners) {
			l.onChanged();
		}
	}
}
