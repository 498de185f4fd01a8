package chatdata;

/**
 * The interview card of a chat message (the "interview" object of a message).
 */
public class InterviewData {
    private String cardTitle;
    private String title;
    private String status;
    private String statusToDisplay;
    private String duration;
    private String date;
    private String formattedDate;
    private String dateShort;
    private String startTime;
    private String endTime;
    private String meetingType;
    private String meetingLink;
    private String googleMapUrl;
    private String address;
    private String phoneNumber;
    private String studentCountryCode;
    private String studentPhoneNumber;
    private String description;
    private String acceptModalMessage;
    private String declineModalMessage;
    private String rescheduleModalMessage;
    private boolean showCtaForStudent;
    private CalendarEventData calendarEvent;
    private boolean alreadyPro;
    private boolean showProBanner;
    private String interviewUrl;
    private String proBannerUrl;
    private boolean highlighted;

    public String getCardTitle() {
        return cardTitle;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusToDisplay() {
        return statusToDisplay;
    }

    public void setStatusToDisplay(String statusToDisplay) {
        this.statusToDisplay = statusToDisplay;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFormattedDate() {
        return formattedDate;
    }

    public void setFormattedDate(String formattedDate) {
        this.formattedDate = formattedDate;
    }

    public String getDateShort() {
        return dateShort;
    }

    public void setDateShort(String dateShort) {
        this.dateShort = dateShort;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getMeetingType() {
        return meetingType;
    }

    public void setMeetingType(String meetingType) {
        this.meetingType = meetingType;
    }

    public String getMeetingLink() {
        return meetingLink;
    }

    public void setMeetingLink(String meetingLink) {
        this.meetingLink = meetingLink;
    }

    public String getGoogleMapUrl() {
        return googleMapUrl;
    }

    public void setGoogleMapUrl(String googleMapUrl) {
        this.googleMapUrl = googleMapUrl;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getStudentCountryCode() {
        return studentCountryCode;
    }

    public void setStudentCountryCode(String studentCountryCode) {
        this.studentCountryCode = studentCountryCode;
    }

    public String getStudentPhoneNumber() {
        return studentPhoneNumber;
    }

    public void setStudentPhoneNumber(String studentPhoneNumber) {
        this.studentPhoneNumber = studentPhoneNumber;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAcceptModalMessage() {
        return acceptModalMessage;
    }

    public void setAcceptModalMessage(String acceptModalMessage) {
        this.acceptModalMessage = acceptModalMessage;
    }

    public String getDeclineModalMessage() {
        return declineModalMessage;
    }

    public void setDeclineModalMessage(String declineModalMessage) {
        this.declineModalMessage = declineModalMessage;
    }

    public String getRescheduleModalMessage() {
        return rescheduleModalMessage;
    }

    public void setRescheduleModalMessage(String rescheduleModalMessage) {
        this.rescheduleModalMessage = rescheduleModalMessage;
    }

    public boolean showCtaForStudent() {
        return showCtaForStudent;
    }

    public void setShowCtaForStudent(boolean showCtaForStudent) {
        this.showCtaForStudent = showCtaForStudent;
    }

    public CalendarEventData getCalendarEvent() {
        return calendarEvent;
    }

    public void setCalendarEvent(CalendarEventData calendarEvent) {
        this.calendarEvent = calendarEvent;
    }

    public boolean isAlreadyPro() {
        return alreadyPro;
    }

    public void setAlreadyPro(boolean alreadyPro) {
        this.alreadyPro = alreadyPro;
    }

    public boolean showProBanner() {
        return showProBanner;
    }

    public void setShowProBanner(boolean showProBanner) {
        this.showProBanner = showProBanner;
    }

    public String getInterviewUrl() {
        return interviewUrl;
    }

    public void setInterviewUrl(String interviewUrl) {
        this.interviewUrl = interviewUrl;
    }

    public String getProBannerUrl() {
        return proBannerUrl;
    }

    public void setProBannerUrl(String proBannerUrl) {
        this.proBannerUrl = proBannerUrl;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }
}
