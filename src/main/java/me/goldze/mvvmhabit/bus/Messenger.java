package me.goldze.mvvmhabit.bus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

/**
 * A message bus between view models. A recipient registers a callback under a token;
 * {@link #sendNoMsg(Object)} runs the plain callbacks of that token and {@link #send(Object, Object)}
 * passes the message to the typed callbacks of that token whose class accepts it. Callbacks run on
 * the sending thread, in registration order. Registrations stay until {@link #unregister(Object)};
 * BaseActivity and BaseFragment unregister their view model when they are destroyed.
 */
public class Messenger {

    private static volatile Messenger defaultInstance;

    private final List<Registration> registrations = new ArrayList<>();

    public static Messenger getDefault() {
        if (defaultInstance == null) {
            synchronized (Messenger.class) {
                if (defaultInstance == null) {
                    defaultInstance = new Messenger();
                }
            }
        }
        return defaultInstance;
    }

    /**
     * 注册消息,无参数
     *
     * @param recipient 接收者,注销时使用
     * @param token     消息标识
     * @param action    收到 sendNoMsg(token) 时执行
     */
    public void register(Object recipient, Object token, BindingAction action) {
        Registration registration = new Registration(recipient, token);
        registration.action = action;
        add(registration);
    }

    /**
     * 注册消息,带参数
     *
     * @param recipient                 接收者,注销时使用
     * @param token                     消息标识
     * @param receiveDerivedMessagesToo true 时 tClass 子类的消息也会收到
     * @param execute                   收到 send(message, token) 时执行
     * @param tClass                    消息类型
     */
    public <T> void register(Object recipient, Object token, boolean receiveDerivedMessagesToo, BindingConsumer<T> execute, Class<T> tClass) {
        Registration registration = new Registration(recipient, token);
        registration.consumer = execute;
        registration.messageType = tClass;
        registration.receiveDerivedMessagesToo = receiveDerivedMessagesToo;
        add(registration);
    }

    /**
     * 发送带参数的消息给 token 下类型匹配的接收者
     */
    @SuppressWarnings("unchecked")
    public <T> void send(T message, Object token) {
        for (Registration registration : snapshot()) {
            if (registration.consumer != null && equalTokens(registration.token, token) && registration.accepts(message)) {
                ((BindingConsumer<Object>) registration.consumer).call(message);
            }
        }
    }

    /**
     * 发送无参数的消息给 token 下的接收者
     */
    public void sendNoMsg(Object token) {
        for (Registration registration : snapshot()) {
            if (registration.action != null && equalTokens(registration.token, token)) {
                registration.action.call();
            }
        }
    }

    /**
     * 注销接收者的所有注册
     */
    public void unregister(Object recipient) {
        if (recipient == null) {
            return;
        }
        synchronized (registrations) {
            Iterator<Registration> iterator = registrations.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().recipient == recipient) {
                    iterator.remove();
                }
            }
        }
    }

    private void add(Registration registration) {
        synchronized (registrations) {
            registrations.add(registration);
        }
    }

    /**
     * A copy, so that callbacks may register or unregister while a message is delivered.
     */
    private List<Registration> snapshot() {
        synchronized (registrations) {
            return new ArrayList<>(registrations);
        }
    }

    private static boolean equalTokens(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    private static class Registration {
        final Object recipient;
        final Object token;
        BindingAction action;
        BindingConsumer<?> consumer;
        Class<?> messageType;
        boolean receiveDerivedMessagesToo;

        Registration(Object recipient, Object token) {
            this.recipient = recipient;
            this.token = token;
        }

        boolean accepts(Object message) {
            if (message == null || messageType == null) {
                return false;
            }
            if (receiveDerivedMessagesToo) {
                return messageType.isInstance(message);
            }
            return messageType == message.getClass();
        }
    }
}
