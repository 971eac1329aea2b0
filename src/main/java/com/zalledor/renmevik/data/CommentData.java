/*
 * Holds one comment on a restaurant as a JSON item of type 7111. The two-argument constructor
 * creates a comment with id "-1" and only the restaurant id and content. It leaves the time and
 * author id at 0, and the author, title and parent at null. The full constructor sets every field
 * from its arguments. getParentid turns a missing parent into 0.
 */
package com.zalledor.renmevik.data;

import com.google.gson.annotations.SerializedName;
import com.zalledor.gson.annotation.JsonAPIName;
import com.melvitra.shared.json.base.BaseJsonItem;

public class CommentData extends BaseJsonItem {

    private static final long serialVersionUID = 1L;
    private static int ITEM_TYPE = 7111;

    @SerializedName("restaurantid")
    @JsonAPIName("restaurantid")
    private String restaurantID;

    private String content;

    @SerializedName("commenttime")
    @JsonAPIName("commenttime")
    private long commentTime;

    /**
     * These fields have no annotations, so their Gson keys are the field names, such as authorID
     * and parentid.
     */
    private String author;
    private long authorID;
    private String title;
    /**
     * Boxed so it can be absent. The full constructor autoboxes its int argument, so only the
     * short constructor or setParentid(null) leave it null.
     */
    private Integer parentid;

    public CommentData(String restaurantID, String content) {

        super("-1", ITEM_TYPE, 0);

        this.restaurantID = restaurantID;
        this.content = content;
    }

    public CommentData(String id, String restaurantID, String content, long commentDate, String author, long authorID,
            String title, int parentid) {

        super(id, ITEM_TYPE, 0);

        this.restaurantID = restaurantID;
        this.content = content;
        // The commentDate argument is stored in commentTime.
        this.commentTime = commentDate;
        this.author = author;
        this.authorID = authorID;
        this.title = title;
        this.parentid = parentid;
    }

    public String getRestaurantID() {

        return restaurantID;
    }

    public void setRestaurantID(String restaurantID) {

        this.restaurantID = restaurantID;
    }

    public String getContent() {

        return content;
    }

    public void setContent(String content) {

        this.content = content;
    }

    public long getCommentTime() {

        return commentTime;
    }

    public void setCommentTime(long commentTime) {

        this.commentTime = commentTime;
    }

    public String getAuthor() {

        return author;
    }

    public void setAuthor(String author) {

        this.author = author;
    }

    public long getAuthorID() {

        return authorID;
    }

    public void setAuthorID(long authorID) {

        this.authorID = authorID;
    }

    public String getTitle() {

        return title;
    }

    public void setTitle(String title) {

        this.title = title;
    }

    /**
     * Example: a null parentid gives 0, and parentid 5 gives 5. Callers therefore cannot tell a
     * missing parent from an explicit 0.
     */
    public Integer getParentid() {

        if (parentid != null)
            return parentid;
        return 0;
    }

    public void setParentid(Integer parentid) {

        this.parentid = parentid;
    }

}
