package chatdata;

/**
 * A file attached to an assignment or a submission in a chat message.
 */
public class Attachment {
    private final String path;
    private final String fileName;
    private final String fileSize;
    private final String url;

    public Attachment(String path, String fileName, String fileSize, String url) {
        this.path = path;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getUrl() {
        return url;
    }
}
