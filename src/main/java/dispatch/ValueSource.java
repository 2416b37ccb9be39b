package dispatch;

/**
 * 类说明：可提供值的接口
 */
public interface ValueSource<V> {
}
