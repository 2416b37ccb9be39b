package dispatch;

import function.ValueFunction;

/**
 * <pre>
 * 类说明：可获取调用对象的接口
 * <p>
 * </pre>
 */
public interface Dispatcher<T, V> extends ValueSource<V>, ValueFunction<T, V> {

    /**
     * 获取调用对象
     *
     * @return 调用对象
     */
    DispatchCall<T, V> getCall();

    /**
     * <pre>
     * 类说明：调用对象
     * <p>
     * </pre>
     */
    interface DispatchCall<T, V> extends VarargCall, ValueFunction<T, V> {
    }
}
