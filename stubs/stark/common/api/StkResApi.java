// Stand-in for the vendor SDK's resource API helpers; written for this project from its callers.
package stark.common.api;

import java.util.LinkedHashMap;
import java.util.Map;

/** Builds the paging parameters of resource requests. */
public class StkResApi {

    /** A parameter map with "page" and "pageSize". */
    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }
}
