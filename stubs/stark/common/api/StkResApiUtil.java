// Stand-in for the vendor SDK's tag-resource requests; written for this project from its callers.
package stark.common.api;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import callback.ResultCallback;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResSetBeanExtraData;

/**
 * Requests the resources of a tag, with each "extraData" parsed into the caller's class.
 * {@code owner} and {@code isCache} are ignored: this stand-in never caches.
 */
public class StkResApiUtil {

    /** GETs {@code url} with {@code params}; answers a {@code List<StkResBeanExtraData<T>>}. */
    public static <T> void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params,
                                              boolean isCache, Class<T> extraCls, ResultCallback callback) {
        Type item = TypeToken.getParameterized(StkResBeanExtraData.class, extraCls).getType();
        StkHttp.get(url, params, TypeToken.getParameterized(List.class, item).getType(), callback);
    }

    /**
     * GETs {@code url} with {@code params} plus "keyword"; answers a
     * {@code StkResSetBeanExtraData<T>}.
     */
    public static <T> void getTagResourceSetsList(LifecycleOwner owner, String url, String keyword,
                                                  Map<String, Object> params, boolean isCache, Class<T> extraCls,
                                                  ResultCallback callback) {
        Map<String, Object> all = params == null ? new LinkedHashMap<>() : new LinkedHashMap<>(params);
        all.put("keyword", keyword == null ? "" : keyword);
        StkHttp.get(url, all,
                TypeToken.getParameterized(StkResSetBeanExtraData.class, extraCls).getType(), callback);
    }
}
