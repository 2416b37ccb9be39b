// Stand-in for the vendor SDK's child-tag bean; written for this project from its callers.
package stark.common.bean;

/** A child tag: its display name and the hashid to request its resources with. */
public class StkChildResourceBean {
    private String name;
    private String hashid;

    public String getName() {
        return name;
    }

    public String getHashid() {
        return hashid;
    }
}
