/*
 * Profile payload for a logged-in member, made of identity and contact strings, point totals,
 * subscription flags, and lists of vehicles, service bookings, enquiry types, carousel items and
 * banner items. Each list element is modelled by a nested class. Gson fills the fields from the
 * JSON keys given in @SerializedName, or from the field name itself where that annotation is
 * absent. All scalar values, point counts included, are kept as strings, so any arithmetic needs
 * parsing by the caller. Getters hand back the stored references directly, and only the three
 * subscription getters substitute a value when the field is null.
 */
package com.oblelia.data.model.postLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfileData {

    /**
     * Untagged, so under default naming Gson reads it from the key "VehicleDetail". The field
     * shares its name with the nested type, which Java allows because type and variable names are
     * kept apart, so List<VehicleDetail> still refers to the nested class. It stays null, not
     * empty, when the key is absent.
     */
    private List<VehicleDetail> VehicleDetail = null;
    /**
     * Follows the same pattern as the vehicle list: it is read from the key "ServiceBooking" and
     * is null when that key is missing.
     */
    private List<ServiceBooking> ServiceBooking = null;

    /**
     * The enquiry type, carousel and banner lists are parsed into static nested classes and stay
     * null when their keys are absent.
     */
    @SerializedName("EnquiryType")
    @Expose
    private List<EnquiryType> EnquiryType;

    @SerializedName("PreLoginHomeCarousel")
    @Expose
    private List<PreLoginHomeCarousel> PreLoginHomeCarousel;

    @SerializedName("PreLoginHomeBanner")
    @Expose
    private List<PreLoginHomeBanner> PreLoginHomeBanner;

    /**
     * The identity and contact fields from here to Email are plain strings, and this class applies
     * no format checks to them.
     */
    @SerializedName("NRIC")
    @Expose
    private String NRIC;

    @SerializedName("CustomerName")
    @Expose
    private String CustomerName;

    @SerializedName("Handphone")
    @Expose
    private String Handphone;

    @SerializedName("DOB")
    @Expose
    private String DOB;

    @SerializedName("Email")
    @Expose
    private String Email;

    @SerializedName("MemberShipType")
    @Expose
    private String MemberShipType;

    /**
     * Earned, like Spend, Expired, Balance and GoldBonusPoints, is a String. Nothing here checks
     * these totals against each other, and they must be parsed before any sum such as earned minus
     * spent.
     */
    @SerializedName("Earned")
    @Expose
    private String Earned;

    @SerializedName("Spend")
    @Expose
    private String Spend;

    @SerializedName("Expired")
    @Expose
    private String Expired;

    @SerializedName("Balance")
    @Expose
    private String Balance;

    @SerializedName("GoldBonusPoints")
    @Expose
    private String GoldBonusPoints;

    /**
     * A count held as text. It stays null when the key is absent, so parsing it needs a null check
     * first.
     */
    @SerializedName("UnreadMsgCount")
    @Expose
    private String UnreadMsgCount;

    @SerializedName("sms_subscribe")
    @Expose
    private String smsSubscribe;

    @SerializedName("pushnoti_subscribe")
    @Expose
    private String pushnotiSubscribe;

    @SerializedName("mail_subscribe")
    @Expose
    private String mailSubscribe;

    /**
     * Returns the list reference itself, so changes made through it alter this object. It may be
     * null.
     */
    public List<EnquiryType> getEnquiryType() {
        return EnquiryType;
    }

    public void setEnquiryType(List<EnquiryType> enquiryType) {
        this.EnquiryType = enquiryType;
    }

    public List<PreLoginHomeCarousel> getPreLoginHomeCarousel() {
        return PreLoginHomeCarousel;
    }

    public void setPreLoginHomeCarousel(List<PreLoginHomeCarousel> preLoginHomeCarousel) {
        this.PreLoginHomeCarousel = preLoginHomeCarousel;
    }

    public List<PreLoginHomeBanner> getPreLoginHomeBanner() {
        return PreLoginHomeBanner;
    }

    public void setPreLoginHomeBanner(List<PreLoginHomeBanner> preLoginHomeBanner) {
        this.PreLoginHomeBanner = preLoginHomeBanner;
    }

    public String getNRIC() {
        return NRIC;
    }

    /**
     * The parameter has the field's name, so the this. prefix is required. Without it, the
     * assignment would only change the parameter.
     */
    public void setNRIC(String NRIC) {
        this.NRIC = NRIC;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        this.CustomerName = customerName;
    }

    public String getHandphone() {
        return Handphone;
    }

    public void setHandphone(String handphone) {
        this.Handphone = handphone;
    }

    public String getDOB() {
        return DOB;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        this.Email = email;
    }

    public String getMemberShipType() {
        return MemberShipType;
    }

    public void setMemberShipType(String memberShipType) {
        this.MemberShipType = memberShipType;
    }

    public String getEarned() {
        return Earned;
    }

    public void setEarned(String earned) {
        this.Earned = earned;
    }

    public String getSpend() {
        return Spend;
    }

    public void setSpend(String spend) {
        this.Spend = spend;
    }

    public String getExpired() {
        return Expired;
    }

    public void setExpired(String expired) {
        this.Expired = expired;
    }

    public String getBalance() {
        return Balance;
    }

    public void setBalance(String balance) {
        this.Balance = balance;
    }

    public String getGoldBonusPoints() {
        return GoldBonusPoints;
    }

    public void setGoldBonusPoints(String goldBonusPoints) {
        this.GoldBonusPoints = goldBonusPoints;
    }

    public String getUnreadMsgCount() {
        return UnreadMsgCount;
    }

    public void setUnreadMsgCount(String unreadMsgCount) {
        this.UnreadMsgCount = unreadMsgCount;
    }

    /**
     * Returns the stored list or null. No empty-list default is applied, unlike the subscription
     * getters below.
     */
    public List<VehicleDetail> getVehicleDetail() {
        return VehicleDetail;
    }

    public void setVehicleDetail(List<VehicleDetail> vehicleDetail) {
        this.VehicleDetail = vehicleDetail;
    }

    public List<ServiceBooking> getServiceBooking() {
        return ServiceBooking;
    }

    /**
     * Replaces the reference, so the previous list is not merged with the new one.
     */
    public void setServiceBooking(List<ServiceBooking> serviceBooking) {
        this.ServiceBooking = serviceBooking;
    }


    /**
     * Falls back to "N" when the key was absent or null, so callers always get a non-null value.
     * Any value that was actually received is returned unchanged.
     */
    public String getSmsSubscribe() {
        return smsSubscribe != null ? smsSubscribe : "N";
    }

    /**
     * Uses the same "N" fallback, so a missing mail flag reads the same as an explicit "N".
     */
    public String getMailSubscribe() {
        return mailSubscribe != null ? mailSubscribe : "N";
    }

    /**
     * Applies the same fallback to the push flag. These three subscription fields are filled only
     * by Gson, since nothing in the class assigns them.
     */
    public String getPushnotiSubscribe() {
        return pushnotiSubscribe != null ? pushnotiSubscribe : "N";
    }

    /**
     * One vehicle record. Its fields mirror the JSON keys one to one, and every value, dates and
     * mileage included, is a String.
     */
    public class VehicleDetail {

        @SerializedName("VehicleRegnNo")
        @Expose
        private String VehicleRegnNo;

        @SerializedName("VehicleID")
        @Expose
        private String VehicleID;

        @SerializedName("VehicleChassisNo")
        @Expose
        private String VehicleChassisNo;

        @SerializedName("VehicleDescription")
        @Expose
        private String VehicleDescription;

        @SerializedName("VehicleStatus")
        @Expose
        private String VehicleStatus;

        @SerializedName("TSI")
        @Expose
        private String TSI;

        @SerializedName("Model")
        @Expose
        private String Model;

        @SerializedName("RegistrationDate")
        @Expose
        private String RegistrationDate;

        /**
         * Dates are kept in whatever text format they arrive in, and nothing here parses or
         * validates them.
         */
        @SerializedName("NextServiceDate")
        @Expose
        private String NextServiceDate;

        /**
         * Mileage is text too, so comparisons must parse it first, because string ordering puts
         * "9000" after "10000".
         */
        @SerializedName("NextServiceMileage")
        @Expose
        private String NextServiceMileage;

        public String getVehicleRegnNo() {
            return VehicleRegnNo;
        }

        public void setVehicleRegnNo(String vehicleRegnNo) {
            this.VehicleRegnNo = vehicleRegnNo;
        }

        public String getVehicleID() {
            return VehicleID;
        }

        public void setVehicleID(String vehicleID) {
            this.VehicleID = vehicleID;
        }

        public String getVehicleChassisNo() {
            return VehicleChassisNo;
        }

        public void setVehicleChassisNo(String vehicleChassisNo) {
            this.VehicleChassisNo = vehicleChassisNo;
        }

        public String getVehicleDescription() {
            return VehicleDescription;
        }

        public void setVehicleDescription(String vehicleDescription) {
            this.VehicleDescription = vehicleDescription;
        }

        public String getVehicleStatus() {
            return VehicleStatus;
        }

        public void setVehicleStatus(String vehicleStatus) {
            this.VehicleStatus = vehicleStatus;
        }

        public String getTSI() {
            return TSI;
        }

        public void setTSI(String TSI) {
            this.TSI = TSI;
        }

        public String getModel() {
            return Model;
        }

        public void setModel(String model) {
            this.Model = model;
        }

        public String getRegistrationDate() {
            return RegistrationDate;
        }

        public void setRegistrationDate(String registrationDate) {
            this.RegistrationDate = registrationDate;
        }

        public String getNextServiceDate() {
            return NextServiceDate;
        }

        public void setNextServiceDate(String nextServiceDate) {
            this.NextServiceDate = nextServiceDate;
        }

        public String getNextServiceMileage() {
            return NextServiceMileage;
        }

        public void setNextServiceMileage(String nextServiceMileage) {
            this.NextServiceMileage = nextServiceMileage;
        }

    }

    /**
     * One service booking entry. It is linked to a vehicle only by the shared VehicleRegnNo text,
     * not by an object reference.
     */
    public class ServiceBooking {

        @SerializedName("VehicleRegnNo")
        @Expose
        private String VehicleRegnNo;

        @SerializedName("ServiceDate")
        @Expose
        private String ServiceDate;

        @SerializedName("ServiceTime")
        @Expose
        private String ServiceTime;

        @SerializedName("Centre")
        @Expose
        private String Centre;

        @SerializedName("BookingRefNumber")
        @Expose
        private String BookingRefNumber;

        /**
         * A String flag, not a boolean, so any test against it must match the exact text received.
         */
        @SerializedName("IsNewBooking")
        @Expose
        private String IsNewBooking;

        @SerializedName("CalendarTitle")
        @Expose
        private String CalendarTitle;

        @SerializedName("ID")
        @Expose
        private String ID;

        /**
         * Received as a separate string alongside ServiceDate. Neither value is derived from the
         * other here.
         */
        @SerializedName("ServiceDateFormat")
        @Expose
        private String ServiceDateFormat;

        /**
         * Text delivered with the booking. It stays null when the key is omitted.
         */
        @SerializedName("PopUpMessage")
        @Expose
        private String PopUpMessage;


        public String getVehicleRegnNo() {
            return VehicleRegnNo;
        }

        public void setVehicleRegnNo(String vehicleRegnNo) {
            this.VehicleRegnNo = vehicleRegnNo;
        }

        public String getServiceDate() {
            return ServiceDate;
        }

        public void setServiceDate(String serviceDate) {
            this.ServiceDate = serviceDate;
        }

        public String getServiceTime() {
            return ServiceTime;
        }

        public void setServiceTime(String serviceTime) {
            this.ServiceTime = serviceTime;
        }

        public String getCentre() {
            return Centre;
        }

        public void setCentre(String centre) {
            this.Centre = centre;
        }

        public String getBookingRefNumber() {
            return BookingRefNumber;
        }

        public void setBookingRefNumber(String bookingRefNumber) {
            this.BookingRefNumber = bookingRefNumber;
        }

        public String getIsNewBooking() {
            return IsNewBooking;
        }

        public void setIsNewBooking(String isNewBooking) {
            this.IsNewBooking = isNewBooking;
        }

        public String getCalendarTitle() {
            return CalendarTitle;
        }

        public void setCalendarTitle(String calendarTitle) {
            this.CalendarTitle = calendarTitle;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getServiceDateFormat() {
            return ServiceDateFormat;
        }

        public void setServiceDateFormat(String serviceDateFormat) {
            this.ServiceDateFormat = serviceDateFormat;
        }

        public String getPopUpMessage() {
            return PopUpMessage;
        }

        public void setPopUpMessage(String popUpMessage) {
            this.PopUpMessage = popUpMessage;
        }
    }

    /**
     * A static nested class holding one code/text pair from the "EnquiryType" array.
     */
    public static class EnquiryType {

        @SerializedName("Code")
        @Expose
        private String Code;

        @SerializedName("Text")
        @Expose
        private String Text;

        public String getText() {
            return Text;
        }

        public void setText(String text) {
            Text = text;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String code) {
            Code = code;
        }

    }

    /**
     * One carousel entry with content, image address, category and type strings, all copied from
     * the JSON as received.
     */
    public static class PreLoginHomeCarousel {

        @SerializedName("Content")
        @Expose
        private String Content;

        @SerializedName("ImageURL")
        @Expose
        private String ImageURL;

        @SerializedName("Category")
        @Expose
        private String Category;

        @SerializedName("Type")
        @Expose
        private String Type;

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        public String getImageURL() {
            return ImageURL;
        }

        public void setImageURL(String ImageURL) {
            this.ImageURL = ImageURL;
        }

        public String getCategory() {
            return Category;
        }

        public void setCategory(String category) {
            this.Category = category;
        }

        public String getType() {
            return Type;
        }

        public void setType(String type) {
            this.Type = type;
        }

    }

    /**
     * Has the same four keys and accessors as PreLoginHomeCarousel, but it is a separate type, so
     * one cannot be assigned to the other.
     */
    public static class DealsList {

        @SerializedName("Content")
        @Expose
        private String Content;

        @SerializedName("ImageURL")
        @Expose
        private String ImageURL;

        @SerializedName("Category")
        @Expose
        private String Category;

        @SerializedName("Type")
        @Expose
        private String Type;

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        public String getImageURL() {
            return ImageURL;
        }

        public void setImageURL(String ImageURL) {
            this.ImageURL = ImageURL;
        }

        public String getCategory() {
            return Category;
        }

        public void setCategory(String category) {
            this.Category = category;
        }

        public String getType() {
            return Type;
        }

        public void setType(String type) {
            this.Type = type;
        }

    }

    /**
     * One banner entry carrying only an image address and a type string.
     */
    public static class PreLoginHomeBanner {

        @SerializedName("ImageURL")
        @Expose
        private String ImageURL;

        @SerializedName("Type")
        @Expose
        private String Type;

        public String getImageURL() {
            return ImageURL;
        }

        public void setImageURL(String ImageURL) {
            this.ImageURL = ImageURL;
        }

        public String getType() {
            return Type;
        }

        public void setType(String type) {
            this.Type = type;
        }

    }
}
