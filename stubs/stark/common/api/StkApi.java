// Stand-in for the vendor SDK's tag API; written for this project from its callers.
package stark.common.api;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

import callback.ResultCallback;
import stark.common.bean.StkChildResourceBean;

/** Requests the child tags of a tag. */
public class StkApi {

    /** A parameter map with "page" and "pageSize". */
    public static Map<String, Object> createParamMap(int page, int pageSize) {
        return StkResApi.createParamMap(page, pageSize);
    }

    /**
     * GETs {@code url} with {@code params}; answers a {@code List<StkChildResourceBean>} on the
     * main thread. {@code owner} is ignored.
     */
    public static void getChildTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params,
                                               ResultCallback callback) {
        StkHttp.get(url, params, TypeToken.getParameterized(List.class, StkChildResourceBean.class).getType(),
                callback);
    }
}
