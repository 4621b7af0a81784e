package me.goldze.mvvmhabit.binding.command;

/**
 * A command body that takes one parameter.
 *
 * @param <T> the parameter type
 */
public interface BindingConsumer<T> {
    void call(T t);
}
