// Stand-in for the vendor SDK's resource-set bean; written for this project from its callers.
package stark.common.bean;

import java.util.List;

/** A set of resources, as answered by a search ("getTagResourceSetsList"). */
public class StkResSetBeanExtraData<T> {
    public List<StkResBeanExtraData<T>> articleList;
}
