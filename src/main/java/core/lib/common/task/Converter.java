package core.lib.common.task;

public interface Converter<T, R> {
    R apply(T value);
}
