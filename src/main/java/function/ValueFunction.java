package function;

/**
 * 类说明：由参数得到值的函数式接口
 */
public interface ValueFunction<T, V> {
}
