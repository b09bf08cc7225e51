// Plain stand-in for Forge's EventBus.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private final List<Listener> listeners = new CopyOnWriteArrayList<>();

	@Override
	public void register(Object target) {
		boolean statics = target instanceof Class<?>;
		for (Method method : (statics ? (Class<?>) target : target.getClass()).getMethods()) {
			// Takes the first parameter type without the checks Forge makes on a listener's
			// signature.
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics) {
				listeners.add(new Listener(method.getParameterTypes()[0], event -> invoke(method, statics ? null : target, event)));
			}
		}
	}

	// The event type of a lambda is erased: it is tried on every event, and the cast at the
	// lambda's entry (the first visible frame is then post) tells that the type does not match.
	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> listener) {
		listeners.add(new Listener(null, (Consumer<Event>) listener));
	}

	@Override
	public boolean post(Event event) {
		for (Listener listener : listeners) {
			if (listener.type == null) {
				try {
					listener.consumer.accept(event);
				} catch (ClassCastException e) {
					if (!e.getStackTrace()[0].getClassName().equals(EventBus.class.getName())) {
						throw e;
					}
				}
			} else if (listener.type.isInstance(event)) {
				listener.consumer.accept(event);
			}
		}
		// Always false here; Forge's post returns true when a cancelable event was canceled.
		return false;
	}

	private static void invoke(Method method, Object target, Event event) {
		try {
			method.invoke(target, event);
		} catch (InvocationTargetException e) {
			throw EventBus.<RuntimeException>rethrow(e.getCause());
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	@SuppressWarnings("unchecked")
	private static <E extends Throwable> E rethrow(Throwable throwable) throws E {
		throw (E) throwable;
	}

	private record Listener(Class<?> type, Consumer<Event> consumer) {
	}
}
