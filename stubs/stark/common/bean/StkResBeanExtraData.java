// Stand-in for the vendor SDK's resource bean with extra data; written for this project from its callers.
package stark.common.bean;

/** A resource whose "extraData" object is parsed into the caller's class {@code T}. */
public class StkResBeanExtraData<T> extends StkResBean {
    private T extraData;

    public T getExtraData() {
        return extraData;
    }
}
