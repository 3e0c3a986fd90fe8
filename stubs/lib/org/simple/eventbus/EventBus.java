// Stand-in for the AndroidEventBus library (org.simple.eventbus), written from the app's callers.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Delivers an event posted under a tag to every registered object's {@link Subscriber} methods
 * with that tag whose single parameter accepts the event (an int event reaches int and Integer
 * parameters alike).
 */
public class EventBus {

    private static volatile EventBus sDefault;

    private static final Map<Class<?>, Class<?>> BOXES = new HashMap<>();

    static {
        BOXES.put(int.class, Integer.class);
        BOXES.put(long.class, Long.class);
        BOXES.put(short.class, Short.class);
        BOXES.put(byte.class, Byte.class);
        BOXES.put(char.class, Character.class);
        BOXES.put(boolean.class, Boolean.class);
        BOXES.put(float.class, Float.class);
        BOXES.put(double.class, Double.class);
    }

    /** Registered objects, each with its subscriber methods, in registration order. */
    private final Map<Object, List<SubscriberMethod>> mSubscribers = new IdentityHashMap<>();
    private final List<Object> mOrder = new ArrayList<>();
    private Handler mMainHandler;

    public static EventBus getDefault() {
        if (sDefault == null) {
            synchronized (EventBus.class) {
                if (sDefault == null) {
                    sDefault = new EventBus();
                }
            }
        }
        return sDefault;
    }

    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        List<SubscriberMethod> methods = findSubscriberMethods(subscriber.getClass());
        synchronized (this) {
            if (mSubscribers.containsKey(subscriber)) {
                return;
            }
            mSubscribers.put(subscriber, methods);
            mOrder.add(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (this) {
            if (mSubscribers.remove(subscriber) != null) {
                for (int i = 0; i < mOrder.size(); i++) {
                    if (mOrder.get(i) == subscriber) {
                        mOrder.remove(i);
                        break;
                    }
                }
            }
        }
    }

    public void post(Object event, String tag) {
        if (event == null) {
            return;
        }
        List<Object> targets;
        List<List<SubscriberMethod>> methods = new ArrayList<>();
        synchronized (this) {
            targets = new ArrayList<>(mOrder);
            for (Object target : targets) {
                methods.add(mSubscribers.get(target));
            }
        }
        for (int i = 0; i < targets.size(); i++) {
            final Object target = targets.get(i);
            for (final SubscriberMethod method : methods.get(i)) {
                if (!method.tag.equals(tag) || !method.eventType.isInstance(event)) {
                    continue;
                }
                // Any mode other than MAIN runs the subscriber at once on the posting thread in
                // this stub, unlike AndroidEventBus, whose ASYNC mode hands the call to a
                // background thread.
                if (method.mode == ThreadMode.MAIN) {
                    mainHandler().post(() -> {
                        if (isRegistered(target)) {
                            method.invoke(target, event);
                        }
                    });
                } else {
                    method.invoke(target, event);
                }
            }
        }
    }

    private synchronized boolean isRegistered(Object target) {
        return mSubscribers.containsKey(target);
    }

    private synchronized Handler mainHandler() {
        if (mMainHandler == null) {
            mMainHandler = new Handler(Looper.getMainLooper());
        }
        return mMainHandler;
    }

    private static List<SubscriberMethod> findSubscriberMethods(Class<?> type) {
        List<SubscriberMethod> found = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            String name = c.getName();
            if (name.startsWith("java.") || name.startsWith("android.") || name.startsWith("androidx.")) {
                break;
            }
            for (Method m : c.getDeclaredMethods()) {
                Subscriber annotation = m.getAnnotation(Subscriber.class);
                if (annotation == null || m.getParameterTypes().length != 1
                        || Modifier.isStatic(m.getModifiers())) {
                    continue;
                }
                // A method overridden in a subclass is taken once, from the subclass.
                String key = m.getName() + "(" + m.getParameterTypes()[0].getName() + ")";
                if (seen.contains(key)) {
                    continue;
                }
                seen.add(key);
                m.setAccessible(true);
                Class<?> param = m.getParameterTypes()[0];
                Class<?> boxed = BOXES.containsKey(param) ? BOXES.get(param) : param;
                found.add(new SubscriberMethod(m, boxed, annotation.tag(), annotation.mode()));
            }
        }
        return found;
    }

    private static final class SubscriberMethod {
        final Method method;
        final Class<?> eventType;
        final String tag;
        final ThreadMode mode;

        SubscriberMethod(Method method, Class<?> eventType, String tag, ThreadMode mode) {
            this.method = method;
            this.eventType = eventType;
            this.tag = tag;
            this.mode = mode;
        }

        void invoke(Object target, Object event) {
            try {
                method.invoke(target, event);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
