/*
 * Value object for a request's url, method, headers and extras. Equality compares all four fields:
 * url and headers through their own equals, method and body through Checks.areEqual.
 */
package unnamed;

public final class NetworkRequest2 {
    public final RequestExtras body;
    public final ItemMeta headers;
    public final String method;
    public final String url;

    public NetworkRequest2(String str, String str2, ItemMeta itemMeta, RequestExtras extras) {
        this.url = str;
        this.method = str2;
        this.headers = itemMeta;
        this.body = extras;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NetworkRequest2) {
            NetworkRequest2 networkRequest2 = (NetworkRequest2) obj;
            if (this.url.equals(networkRequest2.url) && Checks.areEqual(this.method, networkRequest2.method) && this.headers.equals(networkRequest2.headers) && Checks.areEqual(this.body, networkRequest2.body)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // url's hash times 31 is combined with method, then headers.entries' hash is added and the
        // sum is scaled by 961 (31 squared). body.data's hash is added last, so hashCode needs
        // non-null headers and body.
        return this.body.data.hashCode() + ((this.headers.entries.hashCode() + HashUtil.addString(this.url.hashCode() * 31, 31, this.method)) * 961);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The body field is printed under the label extras, while "body=null" is fixed text.
        return "NetworkRequest(url=" + this.url + ", method=" + this.method + ", headers=" + this.headers + ", body=null, extras=" + this.body + ")";
    }
}
