/*
 * Wraps the news server's endpoints: each call builds a URL from ConfigStrings.loadFirst() plus a
 * path, fetches it through ApiClient and turns the JSON into model objects with one shared Gson.
 * List methods pull a named array out of the response object and fall back to an empty result when
 * the fetch returns null or throws IOException or JSONException. Calls block until the response
 * arrives; NewsLoadTask calls them from doInBackground.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsApi {

    Gson gson = new Gson();
    /**
     * Holds only the latest list call's response; every list method overwrites it.
     */
    private JSONObject jsonobj = null;

    /**
     * The context argument is not kept.
     */
    public NewsApi(Context applicationContext) {
    }

    public ArrayList<SectionItem> getSections() {
        ArrayList<SectionItem> sectionList = new ArrayList<SectionItem>();
        Type type = new SectionListType(this).getType();
        try {
            jsonobj = ApiClient.fetchJson(ConfigStrings.loadFirst() + "getsectionv1/");
            if (jsonobj != null) {
                String json = jsonobj.get("sectionList").toString();
                sectionList = gson.fromJson(json, type);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sectionList;
    }


    /**
     * Requests a page of 10 starting at offset for the category. Because the first entry is then
     * dropped, a full page of 10 returns 9: the page's entries at indices 1 to 9.
     */
    public ArrayList<ContentItem> getContents(int categoryId, int offset) {
        ArrayList<ContentItem> contentList = new ArrayList<ContentItem>();
        Type type = new ContentListType(this).getType();
        try {
            jsonobj = ApiClient.fetchJson(ConfigStrings.loadFirst() + "getcontentsv1/" + categoryId + "?offset=" + offset + "&size=" + 10);
            if (jsonobj != null) {
                String json = jsonobj.get("contantsList").toString();
                contentList = gson.fromJson(json, type);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // the first entry of the list is skipped
        if(contentList.size()>0) {
            contentList.remove(0);
        }
        return contentList;
    }

    /**
     * Fetches the whole notification list, also dropping its first entry; an empty or failed
     * result stays an empty list.
     */
    public ArrayList<Quote> getNotifications() {
        ArrayList<Quote> notificationList = new ArrayList<Quote>();
        Type type = new NotificationListType(this).getType();
        try {
            jsonobj = ApiClient.fetchJson(ConfigStrings.loadFirst() + "getnotificationv1/");
            if (jsonobj != null) {
                String json = jsonobj.get("notificationList").toString();
                notificationList = gson.fromJson(json, type);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // the first entry of the list is skipped
        if(notificationList.size()>0) {
            notificationList.remove(0);
        }
        return notificationList;
    }

    /**
     * Returns the raw response body, which NewsPagerAdapter loads into its WebView as HTML.
     */
    public String getContentById(int contentId) {
        return ApiClient.fetchString(ConfigStrings.loadFirst() + "getcontentByIdv1/" + contentId);
    }
    /**
     * Parses the whole response body as a UrlHolder.
     */
    public UrlHolder getLiveNewsUrl() {
        String urlStr = ApiClient.fetchString(ConfigStrings.loadFirst() +"getlivenewsurlv1");
        return gson.fromJson(urlStr, UrlHolder.class);
    }

    /**
     * Reads galleryRes as a single ImageUrlList; a failed fetch returns a fresh empty one rather
     * than null.
     */
    public ImageUrlList getGallery(int cat_id) {
        ImageUrlList imagelist = new ImageUrlList();
        Type type = new GalleryType(this).getType();
        try {
            jsonobj = ApiClient.fetchJson(ConfigStrings.loadFirst() + "getcontentByImagev1/" + cat_id);
            if (jsonobj != null) {
                String json  = jsonobj.get("galleryRes").toString();
                 imagelist = gson.fromJson(json, type);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return imagelist;

    }
    /**
     * Sends regId in the path with deviceName A and the given IMEI as uuid, then reads the whole
     * reply as a JSON boolean.
     */
    public boolean registerDevice(String regId , String imei){
        String result = ApiClient.fetchString(ConfigStrings.loadFirst()+"getdevicev1/"+regId+"?deviceName=A&uuid="+imei);
        return gson.fromJson(result, boolean.class);

    }
    /**
     * Same shape as getContents but without paging, and every entry is kept, including the first.
     */
    public ArrayList<ContentItem> getRelatedContents(int ContentId) {
        ArrayList<ContentItem> contentList = new ArrayList<ContentItem>();
        Type type = new ContentListByIdType(this).getType();
        try {
            jsonobj = ApiClient.fetchJson(ConfigStrings.loadFirst() + "getcontentidv1/"+ContentId);
            if (jsonobj != null) {
                String json = jsonobj.get("contantsList").toString();
                contentList = gson.fromJson(json, type);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return contentList;
    }


}
