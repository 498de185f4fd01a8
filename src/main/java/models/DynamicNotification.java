package models;

/**
 * A dynamic notification kept in the notifications table until it is processed or expires.
 */
public class DynamicNotification {
    private int id;
    private final String type;
    private final String requestUrl;
    private final String requestData;
    private final String validTill;
    private final int isProcessed;
    private final String createdAt;

    public DynamicNotification(int id, String type, String requestUrl, String requestData, String validTill,
                         int isProcessed, String createdAt) {
        this.id = id;
        this.type = type;
        this.requestUrl = requestUrl;
        this.requestData = requestData;
        this.validTill = validTill;
        this.isProcessed = isProcessed;
        this.createdAt = createdAt;
    }

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getType() { return type; }
    public String getRequestUrl() { return requestUrl; }
    public String getRequestData() { return requestData; }
    public String getValidTill() { return validTill; }
    public int getIsProcessed() { return isProcessed; }
    public String getCreatedAt() { return createdAt; }
}
