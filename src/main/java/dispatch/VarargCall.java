package dispatch;

/**
 * 类说明：变参调用函数式接口，参数为变参类型
 */
public interface VarargCall<R> {

    /**
     * 以变参进行调用
     *
     * @param param 变参
     * @return 结果类型
     */
    R call(Object... param);
}
