package b2pp.info;

import veldevan.VeldeVan;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Info {
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public enum animate_codes
            implements com.google.protobuf.Internal.EnumLite {
        ANIMATE_SUCCESS(0),
        ANIMATE_BIKE_ERROR(1),
        ANIMATE_USER_ERROR(2),
        ERROR_BIKE_UNAVAILABLE(2028),
        ERROR_BIKE_OUT_OF_ORDER(2029),
        ERROR_BIKE_STACKED_OUT_OF_ORDER(2030),
        ERROR_BIKE_LOW_BATTERY(2031),
        ERROR_BIKE_STACKED_LOW_BATTERY(2032),
        ERROR_BIKE_CRITICAL_BATTERY(2033),
        ERROR_BIKE_IN_USE(2034),
        ERROR_BIKE_IN_TRIP(4032),
        ERROR_BIKE_BOOKED(4033),
        ERROR_INVALID_TRIP_STATUS(4006),
        ERROR_UNAVAILABLE_BIKE(4007),
        ERROR_NEED_REROUTE(4010),
        ERROR_NEED_REROUTE_STACK_FULL(4011),
        ERROR_NEED_REROUTE_FORBIDDEN_AREA(4012),
        ERROR_DEPOSIT_STACK_FULL(4014),
        ERROR_STACK_IS_FULL(5005),
        ERROR_USER_INVALID_USER_STATUS(4025),
        ERROR_USER_FORBIDDEN(4027),
        ERROR_USER_PAYEMENT_METHOD_NOT_GIVEN(4028),
        ERROR_BIKE_CUSTOM_STACKED_MAINTENANCE_BUT_NO_MAINTENANCE_REQUIRED(10000),
        ERROR_BIKE_CUSTOM_STACKED_NORMAL_BUT_MAINTENANCE_REQUIRED(10001),
        UNRECOGNIZED(-1),
        ;

        public static final int ANIMATE_SUCCESS_VALUE = 0;
        public static final int ANIMATE_BIKE_ERROR_VALUE = 1;
        public static final int ANIMATE_USER_ERROR_VALUE = 2;
        public static final int ERROR_BIKE_UNAVAILABLE_VALUE = 2028;
        public static final int ERROR_BIKE_OUT_OF_ORDER_VALUE = 2029;
        public static final int ERROR_BIKE_STACKED_OUT_OF_ORDER_VALUE = 2030;
        public static final int ERROR_BIKE_LOW_BATTERY_VALUE = 2031;
        public static final int ERROR_BIKE_STACKED_LOW_BATTERY_VALUE = 2032;
        public static final int ERROR_BIKE_CRITICAL_BATTERY_VALUE = 2033;
        public static final int ERROR_BIKE_IN_USE_VALUE = 2034;
        public static final int ERROR_BIKE_IN_TRIP_VALUE = 4032;
        public static final int ERROR_BIKE_BOOKED_VALUE = 4033;
        public static final int ERROR_INVALID_TRIP_STATUS_VALUE = 4006;
        public static final int ERROR_UNAVAILABLE_BIKE_VALUE = 4007;
        public static final int ERROR_NEED_REROUTE_VALUE = 4010;
        public static final int ERROR_NEED_REROUTE_STACK_FULL_VALUE = 4011;
        public static final int ERROR_NEED_REROUTE_FORBIDDEN_AREA_VALUE = 4012;
        public static final int ERROR_DEPOSIT_STACK_FULL_VALUE = 4014;
        public static final int ERROR_STACK_IS_FULL_VALUE = 5005;
        public static final int ERROR_USER_INVALID_USER_STATUS_VALUE = 4025;
        public static final int ERROR_USER_FORBIDDEN_VALUE = 4027;
        public static final int ERROR_USER_PAYEMENT_METHOD_NOT_GIVEN_VALUE = 4028;
        public static final int ERROR_BIKE_CUSTOM_STACKED_MAINTENANCE_BUT_NO_MAINTENANCE_REQUIRED_VALUE = 10000;
        public static final int ERROR_BIKE_CUSTOM_STACKED_NORMAL_BUT_MAINTENANCE_REQUIRED_VALUE = 10001;


        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static animate_codes valueOf(int value) {
            return forNumber(value);
        }

        public static animate_codes forNumber(int value) {
            switch (value) {
                case 0: return ANIMATE_SUCCESS;
                case 1: return ANIMATE_BIKE_ERROR;
                case 2: return ANIMATE_USER_ERROR;
                case 2028: return ERROR_BIKE_UNAVAILABLE;
                case 2029: return ERROR_BIKE_OUT_OF_ORDER;
                case 2030: return ERROR_BIKE_STACKED_OUT_OF_ORDER;
                case 2031: return ERROR_BIKE_LOW_BATTERY;
                case 2032: return ERROR_BIKE_STACKED_LOW_BATTERY;
                case 2033: return ERROR_BIKE_CRITICAL_BATTERY;
                case 2034: return ERROR_BIKE_IN_USE;
                case 4032: return ERROR_BIKE_IN_TRIP;
                case 4033: return ERROR_BIKE_BOOKED;
                case 4006: return ERROR_INVALID_TRIP_STATUS;
                case 4007: return ERROR_UNAVAILABLE_BIKE;
                case 4010: return ERROR_NEED_REROUTE;
                case 4011: return ERROR_NEED_REROUTE_STACK_FULL;
                case 4012: return ERROR_NEED_REROUTE_FORBIDDEN_AREA;
                case 4014: return ERROR_DEPOSIT_STACK_FULL;
                case 5005: return ERROR_STACK_IS_FULL;
                case 4025: return ERROR_USER_INVALID_USER_STATUS;
                case 4027: return ERROR_USER_FORBIDDEN;
                case 4028: return ERROR_USER_PAYEMENT_METHOD_NOT_GIVEN;
                case 10000: return ERROR_BIKE_CUSTOM_STACKED_MAINTENANCE_BUT_NO_MAINTENANCE_REQUIRED;
                case 10001: return ERROR_BIKE_CUSTOM_STACKED_NORMAL_BUT_MAINTENANCE_REQUIRED;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<animate_codes>
                internalGetValueMap() {
            return internalValueMap;
        }
        public static final com.google.protobuf.Internal.EnumLiteMap<
                animate_codes> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<animate_codes>() {
                    public animate_codes findValueByNumber(int number) {
                        return animate_codes.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
                internalGetVerifier() {
            return animate_codesVerifier.INSTANCE;
        }

        public static final class animate_codesVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            public static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                    new animate_codesVerifier();
            @Override
            public boolean isInRange(int number) {
                return animate_codes.forNumber(number) != null;
            }
        };

        public final int value;

        animate_codes(int value) {
            this.value = value;
        }
    }

    public enum product_category
            implements com.google.protobuf.Internal.EnumLite {
        PRODUCT_UNKNOWN(0),
        BIKE(1),
        CHARGING_STATION(2),
        PASSIVE_STATION(3),
        MAINTENANCE_STATION(4),
        UNRECOGNIZED(-1),
        ;

        public static final int PRODUCT_UNKNOWN_VALUE = 0;
        public static final int BIKE_VALUE = 1;
        public static final int CHARGING_STATION_VALUE = 2;
        public static final int PASSIVE_STATION_VALUE = 3;
        public static final int MAINTENANCE_STATION_VALUE = 4;


        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static product_category valueOf(int value) {
            return forNumber(value);
        }

        public static product_category forNumber(int value) {
            switch (value) {
                case 0: return PRODUCT_UNKNOWN;
                case 1: return BIKE;
                case 2: return CHARGING_STATION;
                case 3: return PASSIVE_STATION;
                case 4: return MAINTENANCE_STATION;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<product_category>
                internalGetValueMap() {
            return internalValueMap;
        }
        public static final com.google.protobuf.Internal.EnumLiteMap<
                product_category> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<product_category>() {
                    public product_category findValueByNumber(int number) {
                        return product_category.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
                internalGetVerifier() {
            return ProductCategoryVerifier.INSTANCE;
        }

        public static final class ProductCategoryVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            public static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                    new ProductCategoryVerifier();
            @Override
            public boolean isInRange(int number) {
                return product_category.forNumber(number) != null;
            }
        };

        public final int value;

        product_category(int value) {
            this.value = value;
        }
    }

    public enum in_stack
            implements com.google.protobuf.Internal.EnumLite {
        UNKNOWN_IN_STACK(0),
        IN_STACK(1),
        NOT_IN_STACK(2),
        UNRECOGNIZED(-1),
        ;

        public static final int UNKNOWN_IN_STACK_VALUE = 0;
        public static final int IN_STACK_VALUE = 1;
        public static final int NOT_IN_STACK_VALUE = 2;


        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static in_stack valueOf(int value) {
            return forNumber(value);
        }

        public static in_stack forNumber(int value) {
            switch (value) {
                case 0: return UNKNOWN_IN_STACK;
                case 1: return IN_STACK;
                case 2: return NOT_IN_STACK;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<in_stack>
                internalGetValueMap() {
            return internalValueMap;
        }
        public static final com.google.protobuf.Internal.EnumLiteMap<
                in_stack> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<in_stack>() {
                    public in_stack findValueByNumber(int number) {
                        return in_stack.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
                internalGetVerifier() {
            return InStackVerifier.INSTANCE;
        }

        public static final class InStackVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            public static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                    new InStackVerifier();
            @Override
            public boolean isInRange(int number) {
                return in_stack.forNumber(number) != null;
            }
        };

        public final int value;

        in_stack(int value) {
            this.value = value;
        }
    }

    public enum battery_manufacturer
            implements com.google.protobuf.Internal.EnumLite {
        GREENWAY(0),
        PORTAPOWER(1),
        UNKNOWN(2),
        NALON(3),
        IBS(4),
        UNRECOGNIZED(-1),
        ;

        public static final int GREENWAY_VALUE = 0;
        public static final int PORTAPOWER_VALUE = 1;
        public static final int UNKNOWN_VALUE = 2;
        public static final int NALON_VALUE = 3;
        public static final int IBS_VALUE = 4;


        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static battery_manufacturer valueOf(int value) {
            return forNumber(value);
        }

        public static battery_manufacturer forNumber(int value) {
            switch (value) {
                case 0: return GREENWAY;
                case 1: return PORTAPOWER;
                case 2: return UNKNOWN;
                case 3: return NALON;
                case 4: return IBS;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<battery_manufacturer>
                internalGetValueMap() {
            return internalValueMap;
        }
        public static final com.google.protobuf.Internal.EnumLiteMap<
                battery_manufacturer> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<battery_manufacturer>() {
                    public battery_manufacturer findValueByNumber(int number) {
                        return battery_manufacturer.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
                internalGetVerifier() {
            return BatteryManufacturerVerifier.INSTANCE;
        }

        public static final class BatteryManufacturerVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            public static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                    new BatteryManufacturerVerifier();
            @Override
            public boolean isInRange(int number) {
                return battery_manufacturer.forNumber(number) != null;
            }
        };

        public final int value;

        battery_manufacturer(int value) {
            this.value = value;
        }
    }

    public enum battery_status
            implements com.google.protobuf.Internal.EnumLite {
        STARTED(0),
        STOPPED(1),
        ABSENT(2),
        UNRECOGNIZED(-1),
        ;

        public static final int STARTED_VALUE = 0;
        public static final int STOPPED_VALUE = 1;
        public static final int ABSENT_VALUE = 2;


        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static battery_status valueOf(int value) {
            return forNumber(value);
        }

        public static battery_status forNumber(int value) {
            switch (value) {
                case 0: return STARTED;
                case 1: return STOPPED;
                case 2: return ABSENT;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<battery_status>
                internalGetValueMap() {
            return internalValueMap;
        }
        public static final com.google.protobuf.Internal.EnumLiteMap<
                battery_status> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<battery_status>() {
                    public battery_status findValueByNumber(int number) {
                        return battery_status.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
                internalGetVerifier() {
            return BatteryStatusVerifier.INSTANCE;
        }

        public static final class BatteryStatusVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            public static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                    new BatteryStatusVerifier();
            @Override
            public boolean isInRange(int number) {
                return battery_status.forNumber(number) != null;
            }
        };

        public final int value;

        battery_status(int value) {
            this.value = value;
        }
    }

    public interface info_messageOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasLocation();
        Info.location getLocation();

        boolean hasBatteryUser();
        Info.battery getBatteryUser();

        boolean hasSpeed();
        Info.speed getSpeed();

        boolean hasBatteryCommunity();
        Info.battery getBatteryCommunity();

        boolean hasAutodiagnostic();
        Info.autodiagnostic getAutodiagnostic();

        boolean hasAssistCutoffSoc();
        Info.assist_cutoff_soc getAssistCutoffSoc();

        @Deprecated boolean hasVeldeVanExtended();
        @Deprecated VeldeVan.bike_state_extended getVeldeVanExtended();

        boolean hasAnimate();
        Info.animate getAnimate();

        boolean hasVeldeVanMeta();
        Info.bike_state_meta getVeldeVanMeta();

        public info_message.MsgCase getMsgCase();
    }

    public  static final class info_message extends
            com.google.protobuf.GeneratedMessageLite<
                    info_message, info_message.Builder> implements
            info_messageOrBuilder {
        private info_message() {
        }
        // msg_ holds the one set member of the msg oneof; msgCase_ is its field number (0 when none)
        private int msgCase_ = 0;
        private Object msg_;
        public enum MsgCase {
            LOCATION(1),
            BATTERY_USER(2),
            SPEED(3),
            BATTERY_COMMUNITY(4),
            AUTODIAGNOSTIC(5),
            ASSIST_CUTOFF_SOC(6),
            BIKE_STATE_EXTENDED(7),
            ANIMATE(8),
            BIKE_STATE_META(9),
            MSG_NOT_SET(0);
            public final int value;
            private MsgCase(int value) {
                this.value = value;
            }
            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static MsgCase valueOf(int value) {
                return forNumber(value);
            }

            public static MsgCase forNumber(int value) {
                switch (value) {
                    case 1: return LOCATION;
                    case 2: return BATTERY_USER;
                    case 3: return SPEED;
                    case 4: return BATTERY_COMMUNITY;
                    case 5: return AUTODIAGNOSTIC;
                    case 6: return ASSIST_CUTOFF_SOC;
                    case 7: return BIKE_STATE_EXTENDED;
                    case 8: return ANIMATE;
                    case 9: return BIKE_STATE_META;
                    case 0: return MSG_NOT_SET;
                    default: return null;
                }
            }
            public int getNumber() {
                return this.value;
            }
        };

        @Override
        public MsgCase getMsgCase() {
            return MsgCase.forNumber(
                    msgCase_);
        }

        private void clearMsg() {
            msgCase_ = 0;
            msg_ = null;
        }

        public static final int LOCATION_FIELD_NUMBER = 1;
        @Override
        public boolean hasLocation() {
            return msgCase_ == 1;
        }
        @Override
        public Info.location getLocation() {
            if (msgCase_ == 1) {
                return (Info.location) msg_;
            }
            return Info.location.getDefaultInstance();
        }
        private void setLocation(Info.location value) {
            value.getClass();
            msg_ = value;
            msgCase_ = 1;
        }
        private void mergeLocation(Info.location value) {
            value.getClass();
            if (msgCase_ == 1 &&
                    msg_ != Info.location.getDefaultInstance()) {
                msg_ = Info.location.newBuilder((Info.location) msg_)
                        .mergeFrom(value).buildPartial();
            } else {
                msg_ = value;
            }
            msgCase_ = 1;
        }
        private void clearLocation() {
            if (msgCase_ == 1) {
                msgCase_ = 0;
                msg_ = null;
            }
        }

        public static final int BATTERY_USER_FIELD_NUMBER = 2;
        @Override
        public boolean hasBatteryUser() {
            return msgCase_ == 2;
        }
        @Override
        public Info.battery getBatteryUser() {
            if (msgCase_ == 2) {
                return (Info.battery) msg_;
            }
            return Info.battery.getDefaultInstance();
        }
        private void setBatteryUser(Info.battery value) {
            value.getClass();
            msg_ = value;
            msgCase_ = 2;
        }
        private void mergeBatteryUser(Info.battery value) {
            value.getClass();
            if (msgCase_ == 2 &&
                    msg_ != Info.battery.getDefaultInstance()) {
                msg_ = Info.battery.newBuilder((Info.battery) msg_)
                        .mergeFrom(value).buildPartial();
            } else {
                msg_ = value;
            }
            msgCase_ = 2;
        }
        private void clearBatteryUser() {
            if (msgCase_ == 2) {
                msgCase_ = 0;
                msg_ = null;
            }
        }

        public static final int SPEED_FIELD_NUMBER = 3;
        @Override
        public boolean hasSpeed() {
            return msgCase_ == 3;
        }
        @Override
        public Info.speed getSpeed() {
            if (msgCase_ == 3) {
                return (Info.speed) msg_;
            }
            return Info.speed.getDefaultInstance();
        }
        private void setSpeed(Info.speed value) {
            value.getClass();
            msg_ = value;
            msgCase_ = 3;
        }
        private void mergeSpeed(Info.speed value) {
            value.getClass();
            if (msgCase_ == 3 &&
                    msg_ != Info.speed.getDefaultInstance()) {
                msg_ = Info.speed.newBuilder((Info.speed) msg_)
                        .mergeFrom(value).buildPartial();
            } else {
                msg_ = value;
            }
            msgCase_ = 3;
        }
        private void clearSpeed() {
            if (msgCase_ == 3) {
                msgCase_ = 0;
                msg_ = null;
            }
        }

        public static final int BATTERY_COMMUNITY_FIELD_NUMBER = 4;
        @Override
        public boolean hasBatteryCommunity() {
            return msgCase_ == 4;
        }
        @Override
        public Info.battery getBatteryCommunity() {
            if (msgCase_ == 4) {
                return (Info.battery) msg_;
            }
            return Info.battery.getDefaultInstance();
        }
        private void setBatteryCommunity(Info.battery value) {
            value.getClass();
            msg_ = value;
            msgCase_ = 4;
        }
        private void mergeBatteryCommunity(Info.battery value) {
            value.getClass();
            if (msgCase_ == 4 &&
                    msg_ != Info.battery.getDefaultInstance()) {
                msg_ = Info.battery.newBuilder((Info.battery) msg_)
                        .mergeFrom(value).buildPartial();
            } else {
                msg_ = value;
            }
            msgCase_ = 4;
        }
        private void clearBatteryCommunity() {
            if (msgCase_ == 4) {
                msgCase_ = 0;
                msg_ = null;
            }
        }

        public static final int AUTODIAGNOSTIC_FIELD_NUMBER = 5;
        @Override
        public boolean hasAutodiagnostic() {
            return msgCase_ == 5;
        }
        @Override
        public Info.autodiagnostic getAutodiagnostic() {
            if (msgCase_ == 5) {
                return (Info.autodiagnostic) msg_;
            }
            return Info.autodiagnostic.getDefaultInstance();
        }
        private void setAutodiagnostic(Info.autodiagnostic value) {
            value.getClass();
            msg_ = value;
            msgCase_ = 5;
        }
        private void mergeAutodiagnostic(Info.autodiagnostic value) {
            value.getClass();
            if (msgCase_ == 5 &&
                    msg_ != Info.autodiagnostic.getDefaultInstance()) {
                msg_ = Info.autodiagnostic.newBuilder((Info.autodiagnostic) msg_)
                        .mergeFrom(value).buildPartial();
            } else {
                msg_ = value;
            }
            msgCase_ = 5;
        }
        private void clearAutodiagnostic() {
            if (msgCase_ == 5) {
                msgCase_ = 0;
                msg_ = null;
            }
        }

        public static final int ASSIST_CUTOFF_SOC_FIELD_NUMBER = 6;
        @Override
        public boolean hasAssistCutoffSoc() {
            return msgCase_ == 6;
        }
        @Override
        public Info.assist_cutoff_soc getAssistCutoffSoc() {
            if (msgCase_ == 6) {
                return (Info.assist_cutoff_soc) msg_;
            }
            return Info.assist_cutoff_soc.getDefaultInstance();
        }
        private void setAssistCutoffSoc(Info.assist_cutoff_soc value) {
            value.getClass();
            msg_ = value;
            msgCase_ = 6;
        }
        private void mergeAssistCutoffSoc(Info.assist_cutoff_soc value) {
            value.getClass();
            if (msgCase_ == 6 &&
                    msg_ != Info.assist_cutoff_soc.getDefaultInstance()) {
                msg_ = Info.assist_cutoff_soc.newBuilder((Info.assist_cutoff_soc) msg_)
                        .mergeFrom(value).buildPartial();
            } else {
                msg_ = value;
            }
            msgCase_ = 6;
        }
        private void clearAssistCutoffSoc() {
            if (msgCase_ == 6) {
                msgCase_ = 0;
                msg_ = null;
            }
        }

        public static final int BIKE_STATE_EXTENDED_FIELD_NUMBER = 7;
        @java.lang.Override
        @java.lang.Deprecated public boolean hasVeldeVanExtended() {
            return msgCase_ == 7;
        }
        @java.lang.Override
        @java.lang.Deprecated public VeldeVan.bike_state_extended getVeldeVanExtended() {
            if (msgCase_ == 7) {
                return (VeldeVan.bike_state_extended) msg_;
            }
            return VeldeVan.bike_state_extended.getDefaultInstance();
        }
        private void setVeldeVanExtended(VeldeVan.bike_state_extended value) {
            value.getClass();
            msg_ = value;
            msgCase_ = 7;
        }
        @java.lang.SuppressWarnings({"ReturnValueIgnored", "deprecation"})
        private void mergeVeldeVanExtended(VeldeVan.bike_state_extended value) {
            value.getClass();
            if (msgCase_ == 7 &&
                    msg_ != VeldeVan.bike_state_extended.getDefaultInstance()) {
                msg_ = VeldeVan.bike_state_extended.newBuilder((VeldeVan.bike_state_extended) msg_)
                        .mergeFrom(value).buildPartial();
            } else {
                msg_ = value;
            }
            msgCase_ = 7;
        }
        private void clearVeldeVanExtended() {
            if (msgCase_ == 7) {
                msgCase_ = 0;
                msg_ = null;
            }
        }

        public static final int ANIMATE_FIELD_NUMBER = 8;
        @Override
        public boolean hasAnimate() {
            return msgCase_ == 8;
        }
        @Override
        public Info.animate getAnimate() {
            if (msgCase_ == 8) {
                return (Info.animate) msg_;
            }
            return Info.animate.getDefaultInstance();
        }
        private void setAnimate(Info.animate value) {
            value.getClass();
            msg_ = value;
            msgCase_ = 8;
        }
        private void mergeAnimate(Info.animate value) {
            value.getClass();
            if (msgCase_ == 8 &&
                    msg_ != Info.animate.getDefaultInstance()) {
                msg_ = Info.animate.newBuilder((Info.animate) msg_)
                        .mergeFrom(value).buildPartial();
            } else {
                msg_ = value;
            }
            msgCase_ = 8;
        }
        private void clearAnimate() {
            if (msgCase_ == 8) {
                msgCase_ = 0;
                msg_ = null;
            }
        }

        public static final int BIKE_STATE_META_FIELD_NUMBER = 9;
        @Override
        public boolean hasVeldeVanMeta() {
            return msgCase_ == 9;
        }
        @Override
        public Info.bike_state_meta getVeldeVanMeta() {
            if (msgCase_ == 9) {
                return (Info.bike_state_meta) msg_;
            }
            return Info.bike_state_meta.getDefaultInstance();
        }
        private void setVeldeVanMeta(Info.bike_state_meta value) {
            value.getClass();
            msg_ = value;
            msgCase_ = 9;
        }
        private void mergeVeldeVanMeta(Info.bike_state_meta value) {
            value.getClass();
            if (msgCase_ == 9 &&
                    msg_ != Info.bike_state_meta.getDefaultInstance()) {
                msg_ = Info.bike_state_meta.newBuilder((Info.bike_state_meta) msg_)
                        .mergeFrom(value).buildPartial();
            } else {
                msg_ = value;
            }
            msgCase_ = 9;
        }
        private void clearVeldeVanMeta() {
            if (msgCase_ == 9) {
                msgCase_ = 0;
                msg_ = null;
            }
        }

        public static Info.info_message parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Info.info_message parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Info.info_message parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Info.info_message parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Info.info_message parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Info.info_message parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Info.info_message parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Info.info_message parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Info.info_message parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Info.info_message parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Info.info_message parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Info.info_message parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Info.info_message prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        Info.info_message, Builder> implements
                Info.info_messageOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public boolean hasLocation() {
                return instance.hasLocation();
            }
            @Override
            public Info.location getLocation() {
                return instance.getLocation();
            }
            public Builder setLocation(Info.location value) {
                copyOnWrite();
                instance.setLocation(value);
                return this;
            }
            public Builder setLocation(
                    Info.location.Builder builderForValue) {
                copyOnWrite();
                instance.setLocation(builderForValue.build());
                return this;
            }
            public Builder mergeLocation(Info.location value) {
                copyOnWrite();
                instance.mergeLocation(value);
                return this;
            }
            public Builder clearLocation() {
                copyOnWrite();
                instance.clearLocation();
                return this;
            }

            @Override
            public boolean hasBatteryUser() {
                return instance.hasBatteryUser();
            }
            @Override
            public Info.battery getBatteryUser() {
                return instance.getBatteryUser();
            }
            public Builder setBatteryUser(Info.battery value) {
                copyOnWrite();
                instance.setBatteryUser(value);
                return this;
            }
            public Builder setBatteryUser(
                    Info.battery.Builder builderForValue) {
                copyOnWrite();
                instance.setBatteryUser(builderForValue.build());
                return this;
            }
            public Builder mergeBatteryUser(Info.battery value) {
                copyOnWrite();
                instance.mergeBatteryUser(value);
                return this;
            }
            public Builder clearBatteryUser() {
                copyOnWrite();
                instance.clearBatteryUser();
                return this;
            }

            @Override
            public boolean hasSpeed() {
                return instance.hasSpeed();
            }
            @Override
            public Info.speed getSpeed() {
                return instance.getSpeed();
            }
            public Builder setSpeed(Info.speed value) {
                copyOnWrite();
                instance.setSpeed(value);
                return this;
            }
            public Builder setSpeed(
                    Info.speed.Builder builderForValue) {
                copyOnWrite();
                instance.setSpeed(builderForValue.build());
                return this;
            }
            public Builder mergeSpeed(Info.speed value) {
                copyOnWrite();
                instance.mergeSpeed(value);
                return this;
            }
            public Builder clearSpeed() {
                copyOnWrite();
                instance.clearSpeed();
                return this;
            }

            @Override
            public boolean hasBatteryCommunity() {
                return instance.hasBatteryCommunity();
            }
            @Override
            public Info.battery getBatteryCommunity() {
                return instance.getBatteryCommunity();
            }
            public Builder setBatteryCommunity(Info.battery value) {
                copyOnWrite();
                instance.setBatteryCommunity(value);
                return this;
            }
            public Builder setBatteryCommunity(
                    Info.battery.Builder builderForValue) {
                copyOnWrite();
                instance.setBatteryCommunity(builderForValue.build());
                return this;
            }
            public Builder mergeBatteryCommunity(Info.battery value) {
                copyOnWrite();
                instance.mergeBatteryCommunity(value);
                return this;
            }
            public Builder clearBatteryCommunity() {
                copyOnWrite();
                instance.clearBatteryCommunity();
                return this;
            }

            @Override
            public boolean hasAutodiagnostic() {
                return instance.hasAutodiagnostic();
            }
            @Override
            public Info.autodiagnostic getAutodiagnostic() {
                return instance.getAutodiagnostic();
            }
            public Builder setAutodiagnostic(Info.autodiagnostic value) {
                copyOnWrite();
                instance.setAutodiagnostic(value);
                return this;
            }
            public Builder setAutodiagnostic(
                    Info.autodiagnostic.Builder builderForValue) {
                copyOnWrite();
                instance.setAutodiagnostic(builderForValue.build());
                return this;
            }
            public Builder mergeAutodiagnostic(Info.autodiagnostic value) {
                copyOnWrite();
                instance.mergeAutodiagnostic(value);
                return this;
            }
            public Builder clearAutodiagnostic() {
                copyOnWrite();
                instance.clearAutodiagnostic();
                return this;
            }

            @Override
            public boolean hasAssistCutoffSoc() {
                return instance.hasAssistCutoffSoc();
            }
            @Override
            public Info.assist_cutoff_soc getAssistCutoffSoc() {
                return instance.getAssistCutoffSoc();
            }
            public Builder setAssistCutoffSoc(Info.assist_cutoff_soc value) {
                copyOnWrite();
                instance.setAssistCutoffSoc(value);
                return this;
            }
            public Builder setAssistCutoffSoc(
                    Info.assist_cutoff_soc.Builder builderForValue) {
                copyOnWrite();
                instance.setAssistCutoffSoc(builderForValue.build());
                return this;
            }
            public Builder mergeAssistCutoffSoc(Info.assist_cutoff_soc value) {
                copyOnWrite();
                instance.mergeAssistCutoffSoc(value);
                return this;
            }
            public Builder clearAssistCutoffSoc() {
                copyOnWrite();
                instance.clearAssistCutoffSoc();
                return this;
            }

            @java.lang.Override
            @java.lang.Deprecated public boolean hasVeldeVanExtended() {
                return instance.hasVeldeVanExtended();
            }
            @java.lang.Override
            @java.lang.Deprecated public VeldeVan.bike_state_extended getVeldeVanExtended() {
                return instance.getVeldeVanExtended();
            }
            @java.lang.Deprecated public Builder setVeldeVanExtended(VeldeVan.bike_state_extended value) {
                copyOnWrite();
                instance.setVeldeVanExtended(value);
                return this;
            }
            @java.lang.Deprecated public Builder setVeldeVanExtended(
                    VeldeVan.bike_state_extended.Builder builderForValue) {
                copyOnWrite();
                instance.setVeldeVanExtended(builderForValue.build());
                return this;
            }
            @java.lang.Deprecated public Builder mergeVeldeVanExtended(VeldeVan.bike_state_extended value) {
                copyOnWrite();
                instance.mergeVeldeVanExtended(value);
                return this;
            }
            @java.lang.Deprecated public Builder clearVeldeVanExtended() {
                copyOnWrite();
                instance.clearVeldeVanExtended();
                return this;
            }

            @Override
            public boolean hasAnimate() {
                return instance.hasAnimate();
            }
            @Override
            public Info.animate getAnimate() {
                return instance.getAnimate();
            }
            public Builder setAnimate(Info.animate value) {
                copyOnWrite();
                instance.setAnimate(value);
                return this;
            }
            public Builder setAnimate(
                    Info.animate.Builder builderForValue) {
                copyOnWrite();
                instance.setAnimate(builderForValue.build());
                return this;
            }
            public Builder mergeAnimate(Info.animate value) {
                copyOnWrite();
                instance.mergeAnimate(value);
                return this;
            }
            public Builder clearAnimate() {
                copyOnWrite();
                instance.clearAnimate();
                return this;
            }

            @Override
            public boolean hasVeldeVanMeta() {
                return instance.hasVeldeVanMeta();
            }
            @Override
            public Info.bike_state_meta getVeldeVanMeta() {
                return instance.getVeldeVanMeta();
            }
            public Builder setVeldeVanMeta(Info.bike_state_meta value) {
                copyOnWrite();
                instance.setVeldeVanMeta(value);
                return this;
            }
            public Builder setVeldeVanMeta(
                    Info.bike_state_meta.Builder builderForValue) {
                copyOnWrite();
                instance.setVeldeVanMeta(builderForValue.build());
                return this;
            }
            public Builder mergeVeldeVanMeta(Info.bike_state_meta value) {
                copyOnWrite();
                instance.mergeVeldeVanMeta(value);
                return this;
            }
            public Builder clearVeldeVanMeta() {
                copyOnWrite();
                instance.clearVeldeVanMeta();
                return this;
            }

            public Builder clearMsg() {
                copyOnWrite();
                instance.clearMsg();
                return this;
            }

            @Override
            public MsgCase getMsgCase() {
                return instance.getMsgCase();
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new info_message();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                                    "msg_",
                                    "msgCase_",
                                    Info.location.class,
                                    Info.battery.class,
                                    Info.speed.class,
                                    Info.battery.class,
                                    Info.autodiagnostic.class,
                                    Info.assist_cutoff_soc.class,
                                    VeldeVan.bike_state_extended.class,
                                    Info.animate.class,
                                    Info.bike_state_meta.class,
                            };
                    // field layout descriptor read by the protobuf lite runtime
                    String info =
                            "\u0000\t\u0001\u0000\u0001\t\t\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<"
                                    + "\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000\t<\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<Info.info_message> parser = PARSER;
                    if (parser == null) {
                        synchronized (Info.info_message.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<Info.info_message>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final info_message DEFAULT_INSTANCE = new info_message();

        static {
            GeneratedMessageLite.registerDefaultInstance(
                    info_message.class, DEFAULT_INSTANCE);
        }

        public static info_message getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<info_message> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static volatile com.google.protobuf.Parser<info_message> PARSER;

    }

    public interface locationOrBuilder extends
            MessageLiteOrBuilder {

        int getLatitude();

        int getLongitude();

        boolean hasStack();
        Info.stack getStack();

        long getGpsTimestamp();
    }

    public  static final class location extends
            com.google.protobuf.GeneratedMessageLite<
                    location, location.Builder> implements
            locationOrBuilder {
        private location() {
        }
        public static final int LATITUDE_FIELD_NUMBER = 1;
        private int latitude_;
        @Override
        public int getLatitude() {
            return latitude_;
        }
        private void setLatitude(int value) {

            latitude_ = value;
        }
        private void clearLatitude() {

            latitude_ = 0;
        }

        public static final int LONGITUDE_FIELD_NUMBER = 2;
        private int longitude_;
        @Override
        public int getLongitude() {
            return longitude_;
        }
        private void setLongitude(int value) {

            longitude_ = value;
        }
        private void clearLongitude() {

            longitude_ = 0;
        }

        public static final int STACK_FIELD_NUMBER = 3;
        private Info.stack stack_;
        @Override
        public boolean hasStack() {
            return stack_ != null;
        }
        @Override
        public Info.stack getStack() {
            return stack_ == null ? Info.stack.getDefaultInstance() : stack_;
        }
        private void setStack(Info.stack value) {
            value.getClass();
            stack_ = value;
        }
        @SuppressWarnings({"ReferenceEquality"})
        private void mergeStack(Info.stack value) {
            value.getClass();
            if (stack_ != null &&
                    stack_ != Info.stack.getDefaultInstance()) {
                stack_ =
                        Info.stack.newBuilder(stack_).mergeFrom(value).buildPartial();
            } else {
                stack_ = value;
            }
        }
        private void clearStack() {  stack_ = null;
        }

        public static final int GPS_TIMESTAMP_FIELD_NUMBER = 4;
        private long gpsTimestamp_;
        @Override
        public long getGpsTimestamp() {
            return gpsTimestamp_;
        }
        private void setGpsTimestamp(long value) {

            gpsTimestamp_ = value;
        }
        private void clearGpsTimestamp() {

            gpsTimestamp_ = 0L;
        }

        public static Info.location parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Info.location parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Info.location parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Info.location parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Info.location parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Info.location parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Info.location parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Info.location parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Info.location parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Info.location parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Info.location parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Info.location parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Info.location prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        Info.location, Builder> implements
                Info.locationOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public int getLatitude() {
                return instance.getLatitude();
            }
            public Builder setLatitude(int value) {
                copyOnWrite();
                instance.setLatitude(value);
                return this;
            }
            public Builder clearLatitude() {
                copyOnWrite();
                instance.clearLatitude();
                return this;
            }

            @Override
            public int getLongitude() {
                return instance.getLongitude();
            }
            public Builder setLongitude(int value) {
                copyOnWrite();
                instance.setLongitude(value);
                return this;
            }
            public Builder clearLongitude() {
                copyOnWrite();
                instance.clearLongitude();
                return this;
            }

            @Override
            public boolean hasStack() {
                return instance.hasStack();
            }
            @Override
            public Info.stack getStack() {
                return instance.getStack();
            }
            public Builder setStack(Info.stack value) {
                copyOnWrite();
                instance.setStack(value);
                return this;
            }
            public Builder setStack(
                    Info.stack.Builder builderForValue) {
                copyOnWrite();
                instance.setStack(builderForValue.build());
                return this;
            }
            public Builder mergeStack(Info.stack value) {
                copyOnWrite();
                instance.mergeStack(value);
                return this;
            }
            public Builder clearStack() {  copyOnWrite();
                instance.clearStack();
                return this;
            }

            @Override
            public long getGpsTimestamp() {
                return instance.getGpsTimestamp();
            }
            public Builder setGpsTimestamp(long value) {
                copyOnWrite();
                instance.setGpsTimestamp(value);
                return this;
            }
            public Builder clearGpsTimestamp() {
                copyOnWrite();
                instance.clearGpsTimestamp();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new location();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "latitude_",
                            "longitude_",
                            "stack_",
                            "gpsTimestamp_",
                    };
                    // field layout descriptor read by the protobuf lite runtime
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u0004"
                                    + "\u0003\t\u0004\u0003";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<Info.location> parser = PARSER;
                    if (parser == null) {
                        synchronized (Info.location.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<Info.location>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final location DEFAULT_INSTANCE = new location();

        static {
            GeneratedMessageLite.registerDefaultInstance(
                    location.class, DEFAULT_INSTANCE);
        }

        public static location getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<location> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static volatile com.google.protobuf.Parser<location> PARSER;

    }

    public interface stackOrBuilder extends
            MessageLiteOrBuilder {

        int getInStackValue();
        Info.in_stack getInStack();

        int getStackId();

        int getStackNextBikeValue();
        Info.in_stack getStackNextBike();

        int getRssi();

        int getRankInStack();

        boolean hasPreviousProduct();
        Info.product_in_stack getPreviousProduct();

        boolean hasFirstOfStack();
        Info.product_in_stack getFirstOfStack();
    }

    public  static final class stack extends
            com.google.protobuf.GeneratedMessageLite<
                    stack, stack.Builder> implements
            stackOrBuilder {
        private stack() {
        }
        public static final int IN_STACK_FIELD_NUMBER = 1;
        private int inStack_;
        @Override
        public int getInStackValue() {
            return inStack_;
        }
        @Override
        public Info.in_stack getInStack() {
            Info.in_stack result = Info.in_stack.forNumber(inStack_);
            return result == null ? Info.in_stack.UNRECOGNIZED : result;
        }
        private void setInStackValue(int value) {
            inStack_ = value;
        }
        private void setInStack(Info.in_stack value) {
            inStack_ = value.getNumber();

        }
        private void clearInStack() {

            inStack_ = 0;
        }

        public static final int STACK_ID_FIELD_NUMBER = 2;
        private int stackId_;
        @Override
        public int getStackId() {
            return stackId_;
        }
        private void setStackId(int value) {

            stackId_ = value;
        }
        private void clearStackId() {

            stackId_ = 0;
        }

        public static final int STACK_NEXT_BIKE_FIELD_NUMBER = 3;
        private int stackNextBike_;
        @Override
        public int getStackNextBikeValue() {
            return stackNextBike_;
        }
        @Override
        public Info.in_stack getStackNextBike() {
            Info.in_stack result = Info.in_stack.forNumber(stackNextBike_);
            return result == null ? Info.in_stack.UNRECOGNIZED : result;
        }
        private void setStackNextBikeValue(int value) {
            stackNextBike_ = value;
        }
        private void setStackNextBike(Info.in_stack value) {
            stackNextBike_ = value.getNumber();

        }
        private void clearStackNextBike() {

            stackNextBike_ = 0;
        }

        public static final int RSSI_FIELD_NUMBER = 4;
        private int rssi_;
        @Override
        public int getRssi() {
            return rssi_;
        }
        private void setRssi(int value) {

            rssi_ = value;
        }
        private void clearRssi() {

            rssi_ = 0;
        }

        public static final int RANK_IN_STACK_FIELD_NUMBER = 5;
        private int rankInStack_;
        @Override
        public int getRankInStack() {
            return rankInStack_;
        }
        private void setRankInStack(int value) {

            rankInStack_ = value;
        }
        private void clearRankInStack() {

            rankInStack_ = 0;
        }

        public static final int PREVIOUS_PRODUCT_FIELD_NUMBER = 6;
        private Info.product_in_stack previousProduct_;
        @Override
        public boolean hasPreviousProduct() {
            return previousProduct_ != null;
        }
        @Override
        public Info.product_in_stack getPreviousProduct() {
            return previousProduct_ == null ? Info.product_in_stack.getDefaultInstance() : previousProduct_;
        }
        private void setPreviousProduct(Info.product_in_stack value) {
            value.getClass();
            previousProduct_ = value;
        }
        @SuppressWarnings({"ReferenceEquality"})
        private void mergePreviousProduct(Info.product_in_stack value) {
            value.getClass();
            if (previousProduct_ != null &&
                    previousProduct_ != Info.product_in_stack.getDefaultInstance()) {
                previousProduct_ =
                        Info.product_in_stack.newBuilder(previousProduct_).mergeFrom(value).buildPartial();
            } else {
                previousProduct_ = value;
            }
        }
        private void clearPreviousProduct() {  previousProduct_ = null;
        }

        public static final int FIRST_OF_STACK_FIELD_NUMBER = 7;
        private Info.product_in_stack firstOfStack_;
        @Override
        public boolean hasFirstOfStack() {
            return firstOfStack_ != null;
        }
        @Override
        public Info.product_in_stack getFirstOfStack() {
            return firstOfStack_ == null ? Info.product_in_stack.getDefaultInstance() : firstOfStack_;
        }
        private void setFirstOfStack(Info.product_in_stack value) {
            value.getClass();
            firstOfStack_ = value;
        }
        @SuppressWarnings({"ReferenceEquality"})
        private void mergeFirstOfStack(Info.product_in_stack value) {
            value.getClass();
            if (firstOfStack_ != null &&
                    firstOfStack_ != Info.product_in_stack.getDefaultInstance()) {
                firstOfStack_ =
                        Info.product_in_stack.newBuilder(firstOfStack_).mergeFrom(value).buildPartial();
            } else {
                firstOfStack_ = value;
            }
        }
        private void clearFirstOfStack() {  firstOfStack_ = null;
        }

        public static Info.stack parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Info.stack parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Info.stack parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Info.stack parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Info.stack parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Info.stack parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Info.stack parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Info.stack parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Info.stack parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Info.stack parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Info.stack parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Info.stack parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Info.stack prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        Info.stack, Builder> implements
                Info.stackOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public int getInStackValue() {
                return instance.getInStackValue();
            }
            public Builder setInStackValue(int value) {
                copyOnWrite();
                instance.setInStackValue(value);
                return this;
            }
            @Override
            public Info.in_stack getInStack() {
                return instance.getInStack();
            }
            public Builder setInStack(Info.in_stack value) {
                copyOnWrite();
                instance.setInStack(value);
                return this;
            }
            public Builder clearInStack() {
                copyOnWrite();
                instance.clearInStack();
                return this;
            }

            @Override
            public int getStackId() {
                return instance.getStackId();
            }
            public Builder setStackId(int value) {
                copyOnWrite();
                instance.setStackId(value);
                return this;
            }
            public Builder clearStackId() {
                copyOnWrite();
                instance.clearStackId();
                return this;
            }

            @Override
            public int getStackNextBikeValue() {
                return instance.getStackNextBikeValue();
            }
            public Builder setStackNextBikeValue(int value) {
                copyOnWrite();
                instance.setStackNextBikeValue(value);
                return this;
            }
            @Override
            public Info.in_stack getStackNextBike() {
                return instance.getStackNextBike();
            }
            public Builder setStackNextBike(Info.in_stack value) {
                copyOnWrite();
                instance.setStackNextBike(value);
                return this;
            }
            public Builder clearStackNextBike() {
                copyOnWrite();
                instance.clearStackNextBike();
                return this;
            }

            @Override
            public int getRssi() {
                return instance.getRssi();
            }
            public Builder setRssi(int value) {
                copyOnWrite();
                instance.setRssi(value);
                return this;
            }
            public Builder clearRssi() {
                copyOnWrite();
                instance.clearRssi();
                return this;
            }

            @Override
            public int getRankInStack() {
                return instance.getRankInStack();
            }
            public Builder setRankInStack(int value) {
                copyOnWrite();
                instance.setRankInStack(value);
                return this;
            }
            public Builder clearRankInStack() {
                copyOnWrite();
                instance.clearRankInStack();
                return this;
            }

            @Override
            public boolean hasPreviousProduct() {
                return instance.hasPreviousProduct();
            }
            @Override
            public Info.product_in_stack getPreviousProduct() {
                return instance.getPreviousProduct();
            }
            public Builder setPreviousProduct(Info.product_in_stack value) {
                copyOnWrite();
                instance.setPreviousProduct(value);
                return this;
            }
            public Builder setPreviousProduct(
                    Info.product_in_stack.Builder builderForValue) {
                copyOnWrite();
                instance.setPreviousProduct(builderForValue.build());
                return this;
            }
            public Builder mergePreviousProduct(Info.product_in_stack value) {
                copyOnWrite();
                instance.mergePreviousProduct(value);
                return this;
            }
            public Builder clearPreviousProduct() {  copyOnWrite();
                instance.clearPreviousProduct();
                return this;
            }

            @Override
            public boolean hasFirstOfStack() {
                return instance.hasFirstOfStack();
            }
            @Override
            public Info.product_in_stack getFirstOfStack() {
                return instance.getFirstOfStack();
            }
            public Builder setFirstOfStack(Info.product_in_stack value) {
                copyOnWrite();
                instance.setFirstOfStack(value);
                return this;
            }
            public Builder setFirstOfStack(
                    Info.product_in_stack.Builder builderForValue) {
                copyOnWrite();
                instance.setFirstOfStack(builderForValue.build());
                return this;
            }
            public Builder mergeFirstOfStack(Info.product_in_stack value) {
                copyOnWrite();
                instance.mergeFirstOfStack(value);
                return this;
            }
            public Builder clearFirstOfStack() {  copyOnWrite();
                instance.clearFirstOfStack();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new stack();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "inStack_",
                            "stackId_",
                            "stackNextBike_",
                            "rssi_",
                            "rankInStack_",
                            "previousProduct_",
                            "firstOfStack_",
                    };
                    // field layout descriptor read by the protobuf lite runtime
                    String info =
                            "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\f\u0002\u000b\u0003\f"
                                    + "\u0004\u0004\u0005\u000b\u0006\t\u0007\t";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<Info.stack> parser = PARSER;
                    if (parser == null) {
                        synchronized (Info.stack.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<Info.stack>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final stack DEFAULT_INSTANCE = new stack();

        static {
            GeneratedMessageLite.registerDefaultInstance(
                    stack.class, DEFAULT_INSTANCE);
        }

        public static stack getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<stack> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static volatile com.google.protobuf.Parser<stack> PARSER;

    }

    public interface product_in_stackOrBuilder extends
            MessageLiteOrBuilder {

        int getSerialNumber();

        int getCategoryValue();
        Info.product_category getCategory();
    }

    public  static final class product_in_stack extends
            com.google.protobuf.GeneratedMessageLite<
                    product_in_stack, product_in_stack.Builder> implements
            product_in_stackOrBuilder {
        private product_in_stack() {
        }
        public static final int SERIAL_NUMBER_FIELD_NUMBER = 1;
        private int serialNumber_;
        @Override
        public int getSerialNumber() {
            return serialNumber_;
        }
        private void setSerialNumber(int value) {

            serialNumber_ = value;
        }
        private void clearSerialNumber() {

            serialNumber_ = 0;
        }

        public static final int CATEGORY_FIELD_NUMBER = 2;
        private int category_;
        @Override
        public int getCategoryValue() {
            return category_;
        }
        @Override
        public Info.product_category getCategory() {
            Info.product_category result = Info.product_category.forNumber(category_);
            return result == null ? Info.product_category.UNRECOGNIZED : result;
        }
        private void setCategoryValue(int value) {
            category_ = value;
        }
        private void setCategory(Info.product_category value) {
            category_ = value.getNumber();

        }
        private void clearCategory() {

            category_ = 0;
        }

        public static Info.product_in_stack parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Info.product_in_stack parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Info.product_in_stack parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Info.product_in_stack parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Info.product_in_stack parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Info.product_in_stack parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Info.product_in_stack parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Info.product_in_stack parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Info.product_in_stack parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Info.product_in_stack parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Info.product_in_stack parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Info.product_in_stack parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Info.product_in_stack prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        Info.product_in_stack, Builder> implements
                Info.product_in_stackOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public int getSerialNumber() {
                return instance.getSerialNumber();
            }
            public Builder setSerialNumber(int value) {
                copyOnWrite();
                instance.setSerialNumber(value);
                return this;
            }
            public Builder clearSerialNumber() {
                copyOnWrite();
                instance.clearSerialNumber();
                return this;
            }

            @Override
            public int getCategoryValue() {
                return instance.getCategoryValue();
            }
            public Builder setCategoryValue(int value) {
                copyOnWrite();
                instance.setCategoryValue(value);
                return this;
            }
            @Override
            public Info.product_category getCategory() {
                return instance.getCategory();
            }
            public Builder setCategory(Info.product_category value) {
                copyOnWrite();
                instance.setCategory(value);
                return this;
            }
            public Builder clearCategory() {
                copyOnWrite();
                instance.clearCategory();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new product_in_stack();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "serialNumber_",
                            "category_",
                    };
                    // field layout descriptor read by the protobuf lite runtime
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\f";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<Info.product_in_stack> parser = PARSER;
                    if (parser == null) {
                        synchronized (Info.product_in_stack.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<Info.product_in_stack>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final product_in_stack DEFAULT_INSTANCE = new product_in_stack();

        static {
            GeneratedMessageLite.registerDefaultInstance(
                    product_in_stack.class, DEFAULT_INSTANCE);
        }

        public static product_in_stack getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<product_in_stack> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static volatile com.google.protobuf.Parser<product_in_stack> PARSER;

    }

    public interface autodiagnosticOrBuilder extends
            MessageLiteOrBuilder {

        int getId();

        int getFlagHigh();

        int getFlagLow();
    }

    public  static final class autodiagnostic extends
            com.google.protobuf.GeneratedMessageLite<
                    autodiagnostic, autodiagnostic.Builder> implements
            autodiagnosticOrBuilder {
        private autodiagnostic() {
        }
        public static final int ID_FIELD_NUMBER = 1;
        private int id_;
        @Override
        public int getId() {
            return id_;
        }
        private void setId(int value) {

            id_ = value;
        }
        private void clearId() {

            id_ = 0;
        }

        public static final int FLAG_HIGH_FIELD_NUMBER = 2;
        private int flagHigh_;
        @Override
        public int getFlagHigh() {
            return flagHigh_;
        }
        private void setFlagHigh(int value) {

            flagHigh_ = value;
        }
        private void clearFlagHigh() {

            flagHigh_ = 0;
        }

        public static final int FLAG_LOW_FIELD_NUMBER = 3;
        private int flagLow_;
        @Override
        public int getFlagLow() {
            return flagLow_;
        }
        private void setFlagLow(int value) {

            flagLow_ = value;
        }
        private void clearFlagLow() {

            flagLow_ = 0;
        }

        public static Info.autodiagnostic parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Info.autodiagnostic parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Info.autodiagnostic parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Info.autodiagnostic parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Info.autodiagnostic parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Info.autodiagnostic parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Info.autodiagnostic parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Info.autodiagnostic parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Info.autodiagnostic parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Info.autodiagnostic parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Info.autodiagnostic parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Info.autodiagnostic parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Info.autodiagnostic prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        Info.autodiagnostic, Builder> implements
                Info.autodiagnosticOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public int getId() {
                return instance.getId();
            }
            public Builder setId(int value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }
            public Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }

            @Override
            public int getFlagHigh() {
                return instance.getFlagHigh();
            }
            public Builder setFlagHigh(int value) {
                copyOnWrite();
                instance.setFlagHigh(value);
                return this;
            }
            public Builder clearFlagHigh() {
                copyOnWrite();
                instance.clearFlagHigh();
                return this;
            }

            @Override
            public int getFlagLow() {
                return instance.getFlagLow();
            }
            public Builder setFlagLow(int value) {
                copyOnWrite();
                instance.setFlagLow(value);
                return this;
            }
            public Builder clearFlagLow() {
                copyOnWrite();
                instance.clearFlagLow();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new autodiagnostic();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "id_",
                            "flagHigh_",
                            "flagLow_",
                    };
                    // field layout descriptor read by the protobuf lite runtime
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u000b"
                                    + "\u0003\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<Info.autodiagnostic> parser = PARSER;
                    if (parser == null) {
                        synchronized (Info.autodiagnostic.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<Info.autodiagnostic>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final autodiagnostic DEFAULT_INSTANCE = new autodiagnostic();

        static {
            GeneratedMessageLite.registerDefaultInstance(
                    autodiagnostic.class, DEFAULT_INSTANCE);
        }

        public static autodiagnostic getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<autodiagnostic> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static volatile com.google.protobuf.Parser<autodiagnostic> PARSER;

    }

    public interface assist_cutoff_socOrBuilder extends
            MessageLiteOrBuilder {

        int getAssistCutoffSoc();
    }

    public  static final class assist_cutoff_soc extends
            com.google.protobuf.GeneratedMessageLite<
                    assist_cutoff_soc, assist_cutoff_soc.Builder> implements
            assist_cutoff_socOrBuilder {
        private assist_cutoff_soc() {
        }
        public static final int ASSIST_CUTOFF_SOC_FIELD_NUMBER = 1;
        private int assistCutoffSoc_;
        @Override
        public int getAssistCutoffSoc() {
            return assistCutoffSoc_;
        }
        private void setAssistCutoffSoc(int value) {

            assistCutoffSoc_ = value;
        }
        private void clearAssistCutoffSoc() {

            assistCutoffSoc_ = 0;
        }

        public static Info.assist_cutoff_soc parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Info.assist_cutoff_soc parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Info.assist_cutoff_soc parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Info.assist_cutoff_soc parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Info.assist_cutoff_soc parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Info.assist_cutoff_soc parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Info.assist_cutoff_soc parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Info.assist_cutoff_soc parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Info.assist_cutoff_soc parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Info.assist_cutoff_soc parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Info.assist_cutoff_soc parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Info.assist_cutoff_soc parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Info.assist_cutoff_soc prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        Info.assist_cutoff_soc, Builder> implements
                Info.assist_cutoff_socOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public int getAssistCutoffSoc() {
                return instance.getAssistCutoffSoc();
            }
            public Builder setAssistCutoffSoc(int value) {
                copyOnWrite();
                instance.setAssistCutoffSoc(value);
                return this;
            }
            public Builder clearAssistCutoffSoc() {
                copyOnWrite();
                instance.clearAssistCutoffSoc();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new assist_cutoff_soc();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "assistCutoffSoc_",
                    };
                    // field layout descriptor read by the protobuf lite runtime
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<Info.assist_cutoff_soc> parser = PARSER;
                    if (parser == null) {
                        synchronized (Info.assist_cutoff_soc.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<Info.assist_cutoff_soc>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final assist_cutoff_soc DEFAULT_INSTANCE = new assist_cutoff_soc();

        static {
            GeneratedMessageLite.registerDefaultInstance(
                    assist_cutoff_soc.class, DEFAULT_INSTANCE);
        }

        public static assist_cutoff_soc getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<assist_cutoff_soc> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static volatile com.google.protobuf.Parser<assist_cutoff_soc> PARSER;

    }

    public interface batteryOrBuilder extends
            MessageLiteOrBuilder {

        int getStatusValue();
        Info.battery_status getStatus();

        int getStateOfCharge();

        int getStateOfHealth();

        int getSerialNumber();

        int getManufacturerIdValue();
        Info.battery_manufacturer getManufacturerId();

        int getStateOfChargeEstimated();

        int getStateOfChargeFromBattery();

        int getFirmwareMajor();

        int getFirmwareMinor();

        int getFirmwareBugfix();

        int getHardwareRevision();

        int getManufacturingDate();

        int getCategory();

        boolean getSocSinceReboot();
    }

    public  static final class battery extends
            com.google.protobuf.GeneratedMessageLite<
                    battery, battery.Builder> implements
            batteryOrBuilder {
        private battery() {
        }
        public static final int STATUS_FIELD_NUMBER = 1;
        private int status_;
        @Override
        public int getStatusValue() {
            return status_;
        }
        @Override
        public Info.battery_status getStatus() {
            Info.battery_status result = Info.battery_status.forNumber(status_);
            return result == null ? Info.battery_status.UNRECOGNIZED : result;
        }
        private void setStatusValue(int value) {
            status_ = value;
        }
        private void setStatus(Info.battery_status value) {
            status_ = value.getNumber();

        }
        private void clearStatus() {

            status_ = 0;
        }

        public static final int STATE_OF_CHARGE_FIELD_NUMBER = 2;
        private int stateOfCharge_;
        @Override
        public int getStateOfCharge() {
            return stateOfCharge_;
        }
        private void setStateOfCharge(int value) {

            stateOfCharge_ = value;
        }
        private void clearStateOfCharge() {

            stateOfCharge_ = 0;
        }

        public static final int STATE_OF_HEALTH_FIELD_NUMBER = 3;
        private int stateOfHealth_;
        @Override
        public int getStateOfHealth() {
            return stateOfHealth_;
        }
        private void setStateOfHealth(int value) {

            stateOfHealth_ = value;
        }
        private void clearStateOfHealth() {

            stateOfHealth_ = 0;
        }

        public static final int SERIAL_NUMBER_FIELD_NUMBER = 4;
        private int serialNumber_;
        @Override
        public int getSerialNumber() {
            return serialNumber_;
        }
        private void setSerialNumber(int value) {

            serialNumber_ = value;
        }
        private void clearSerialNumber() {

            serialNumber_ = 0;
        }

        public static final int MANUFACTURER_ID_FIELD_NUMBER = 5;
        private int manufacturerId_;
        @Override
        public int getManufacturerIdValue() {
            return manufacturerId_;
        }
        @Override
        public Info.battery_manufacturer getManufacturerId() {
            Info.battery_manufacturer result = Info.battery_manufacturer.forNumber(manufacturerId_);
            return result == null ? Info.battery_manufacturer.UNRECOGNIZED : result;
        }
        private void setManufacturerIdValue(int value) {
            manufacturerId_ = value;
        }
        private void setManufacturerId(Info.battery_manufacturer value) {
            manufacturerId_ = value.getNumber();

        }
        private void clearManufacturerId() {

            manufacturerId_ = 0;
        }

        public static final int STATE_OF_CHARGE_ESTIMATED_FIELD_NUMBER = 6;
        private int stateOfChargeEstimated_;
        @Override
        public int getStateOfChargeEstimated() {
            return stateOfChargeEstimated_;
        }
        private void setStateOfChargeEstimated(int value) {

            stateOfChargeEstimated_ = value;
        }
        private void clearStateOfChargeEstimated() {

            stateOfChargeEstimated_ = 0;
        }

        public static final int STATE_OF_CHARGE_FROM_BATTERY_FIELD_NUMBER = 7;
        private int stateOfChargeFromBattery_;
        @Override
        public int getStateOfChargeFromBattery() {
            return stateOfChargeFromBattery_;
        }
        private void setStateOfChargeFromBattery(int value) {

            stateOfChargeFromBattery_ = value;
        }
        private void clearStateOfChargeFromBattery() {

            stateOfChargeFromBattery_ = 0;
        }

        public static final int FIRMWARE_MAJOR_FIELD_NUMBER = 8;
        private int firmwareMajor_;
        @Override
        public int getFirmwareMajor() {
            return firmwareMajor_;
        }
        private void setFirmwareMajor(int value) {

            firmwareMajor_ = value;
        }
        private void clearFirmwareMajor() {

            firmwareMajor_ = 0;
        }

        public static final int FIRMWARE_MINOR_FIELD_NUMBER = 9;
        private int firmwareMinor_;
        @Override
        public int getFirmwareMinor() {
            return firmwareMinor_;
        }
        private void setFirmwareMinor(int value) {

            firmwareMinor_ = value;
        }
        private void clearFirmwareMinor() {

            firmwareMinor_ = 0;
        }

        public static final int FIRMWARE_BUGFIX_FIELD_NUMBER = 10;
        private int firmwareBugfix_;
        @Override
        public int getFirmwareBugfix() {
            return firmwareBugfix_;
        }
        private void setFirmwareBugfix(int value) {

            firmwareBugfix_ = value;
        }
        private void clearFirmwareBugfix() {

            firmwareBugfix_ = 0;
        }

        public static final int HARDWARE_REVISION_FIELD_NUMBER = 11;
        private int hardwareRevision_;
        @Override
        public int getHardwareRevision() {
            return hardwareRevision_;
        }
        private void setHardwareRevision(int value) {

            hardwareRevision_ = value;
        }
        private void clearHardwareRevision() {

            hardwareRevision_ = 0;
        }

        public static final int MANUFACTURING_DATE_FIELD_NUMBER = 12;
        private int manufacturingDate_;
        @Override
        public int getManufacturingDate() {
            return manufacturingDate_;
        }
        private void setManufacturingDate(int value) {

            manufacturingDate_ = value;
        }
        private void clearManufacturingDate() {

            manufacturingDate_ = 0;
        }

        public static final int CATEGORY_FIELD_NUMBER = 13;
        private int category_;
        @Override
        public int getCategory() {
            return category_;
        }
        private void setCategory(int value) {

            category_ = value;
        }
        private void clearCategory() {

            category_ = 0;
        }

        public static final int SOC_SINCE_REBOOT_FIELD_NUMBER = 14;
        private boolean socSinceReboot_;
        @Override
        public boolean getSocSinceReboot() {
            return socSinceReboot_;
        }
        private void setSocSinceReboot(boolean value) {

            socSinceReboot_ = value;
        }
        private void clearSocSinceReboot() {

            socSinceReboot_ = false;
        }

        public static Info.battery parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Info.battery parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Info.battery parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Info.battery parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Info.battery parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Info.battery parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Info.battery parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Info.battery parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Info.battery parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Info.battery parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Info.battery parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Info.battery parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Info.battery prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        Info.battery, Builder> implements
                Info.batteryOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public int getStatusValue() {
                return instance.getStatusValue();
            }
            public Builder setStatusValue(int value) {
                copyOnWrite();
                instance.setStatusValue(value);
                return this;
            }
            @Override
            public Info.battery_status getStatus() {
                return instance.getStatus();
            }
            public Builder setStatus(Info.battery_status value) {
                copyOnWrite();
                instance.setStatus(value);
                return this;
            }
            public Builder clearStatus() {
                copyOnWrite();
                instance.clearStatus();
                return this;
            }

            @Override
            public int getStateOfCharge() {
                return instance.getStateOfCharge();
            }
            public Builder setStateOfCharge(int value) {
                copyOnWrite();
                instance.setStateOfCharge(value);
                return this;
            }
            public Builder clearStateOfCharge() {
                copyOnWrite();
                instance.clearStateOfCharge();
                return this;
            }

            @Override
            public int getStateOfHealth() {
                return instance.getStateOfHealth();
            }
            public Builder setStateOfHealth(int value) {
                copyOnWrite();
                instance.setStateOfHealth(value);
                return this;
            }
            public Builder clearStateOfHealth() {
                copyOnWrite();
                instance.clearStateOfHealth();
                return this;
            }

            @Override
            public int getSerialNumber() {
                return instance.getSerialNumber();
            }
            public Builder setSerialNumber(int value) {
                copyOnWrite();
                instance.setSerialNumber(value);
                return this;
            }
            public Builder clearSerialNumber() {
                copyOnWrite();
                instance.clearSerialNumber();
                return this;
            }

            @Override
            public int getManufacturerIdValue() {
                return instance.getManufacturerIdValue();
            }
            public Builder setManufacturerIdValue(int value) {
                copyOnWrite();
                instance.setManufacturerIdValue(value);
                return this;
            }
            @Override
            public Info.battery_manufacturer getManufacturerId() {
                return instance.getManufacturerId();
            }
            public Builder setManufacturerId(Info.battery_manufacturer value) {
                copyOnWrite();
                instance.setManufacturerId(value);
                return this;
            }
            public Builder clearManufacturerId() {
                copyOnWrite();
                instance.clearManufacturerId();
                return this;
            }

            @Override
            public int getStateOfChargeEstimated() {
                return instance.getStateOfChargeEstimated();
            }
            public Builder setStateOfChargeEstimated(int value) {
                copyOnWrite();
                instance.setStateOfChargeEstimated(value);
                return this;
            }
            public Builder clearStateOfChargeEstimated() {
                copyOnWrite();
                instance.clearStateOfChargeEstimated();
                return this;
            }

            @Override
            public int getStateOfChargeFromBattery() {
                return instance.getStateOfChargeFromBattery();
            }
            public Builder setStateOfChargeFromBattery(int value) {
                copyOnWrite();
                instance.setStateOfChargeFromBattery(value);
                return this;
            }
            public Builder clearStateOfChargeFromBattery() {
                copyOnWrite();
                instance.clearStateOfChargeFromBattery();
                return this;
            }

            @Override
            public int getFirmwareMajor() {
                return instance.getFirmwareMajor();
            }
            public Builder setFirmwareMajor(int value) {
                copyOnWrite();
                instance.setFirmwareMajor(value);
                return this;
            }
            public Builder clearFirmwareMajor() {
                copyOnWrite();
                instance.clearFirmwareMajor();
                return this;
            }

            @Override
            public int getFirmwareMinor() {
                return instance.getFirmwareMinor();
            }
            public Builder setFirmwareMinor(int value) {
                copyOnWrite();
                instance.setFirmwareMinor(value);
                return this;
            }
            public Builder clearFirmwareMinor() {
                copyOnWrite();
                instance.clearFirmwareMinor();
                return this;
            }

            @Override
            public int getFirmwareBugfix() {
                return instance.getFirmwareBugfix();
            }
            public Builder setFirmwareBugfix(int value) {
                copyOnWrite();
                instance.setFirmwareBugfix(value);
                return this;
            }
            public Builder clearFirmwareBugfix() {
                copyOnWrite();
                instance.clearFirmwareBugfix();
                return this;
            }

            @Override
            public int getHardwareRevision() {
                return instance.getHardwareRevision();
            }
            public Builder setHardwareRevision(int value) {
                copyOnWrite();
                instance.setHardwareRevision(value);
                return this;
            }
            public Builder clearHardwareRevision() {
                copyOnWrite();
                instance.clearHardwareRevision();
                return this;
            }

            @Override
            public int getManufacturingDate() {
                return instance.getManufacturingDate();
            }
            public Builder setManufacturingDate(int value) {
                copyOnWrite();
                instance.setManufacturingDate(value);
                return this;
            }
            public Builder clearManufacturingDate() {
                copyOnWrite();
                instance.clearManufacturingDate();
                return this;
            }

            @Override
            public int getCategory() {
                return instance.getCategory();
            }
            public Builder setCategory(int value) {
                copyOnWrite();
                instance.setCategory(value);
                return this;
            }
            public Builder clearCategory() {
                copyOnWrite();
                instance.clearCategory();
                return this;
            }

            @Override
            public boolean getSocSinceReboot() {
                return instance.getSocSinceReboot();
            }
            public Builder setSocSinceReboot(boolean value) {
                copyOnWrite();
                instance.setSocSinceReboot(value);
                return this;
            }
            public Builder clearSocSinceReboot() {
                copyOnWrite();
                instance.clearSocSinceReboot();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new battery();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "status_",
                            "stateOfCharge_",
                            "stateOfHealth_",
                            "serialNumber_",
                            "manufacturerId_",
                            "stateOfChargeEstimated_",
                            "stateOfChargeFromBattery_",
                            "firmwareMajor_",
                            "firmwareMinor_",
                            "firmwareBugfix_",
                            "hardwareRevision_",
                            "manufacturingDate_",
                            "category_",
                            "socSinceReboot_",
                    };
                    // field layout descriptor read by the protobuf lite runtime
                    String info =
                            "\u0000\u000e\u0000\u0000\u0001\u000e\u000e\u0000\u0000\u0000\u0001\f\u0002\u000b"
                                    + "\u0003\u000b\u0004\u000b\u0005\f\u0006\u000b\u0007\u000b\b\u000b\t"
                                    + "\u000b\n\u000b\u000b\u000b\f\u000b\r\u000b\u000e\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<Info.battery> parser = PARSER;
                    if (parser == null) {
                        synchronized (Info.battery.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<Info.battery>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final battery DEFAULT_INSTANCE = new battery();

        static {
            GeneratedMessageLite.registerDefaultInstance(
                    battery.class, DEFAULT_INSTANCE);
        }

        public static battery getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<battery> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static volatile com.google.protobuf.Parser<battery> PARSER;

    }

    public interface speedOrBuilder extends
            MessageLiteOrBuilder {

        int getSpeed();
    }

    public  static final class speed extends
            com.google.protobuf.GeneratedMessageLite<
                    speed, speed.Builder> implements
            speedOrBuilder {
        private speed() {
        }
        public static final int SPEED_FIELD_NUMBER = 1;
        private int speed_;
        @Override
        public int getSpeed() {
            return speed_;
        }
        private void setSpeed(int value) {

            speed_ = value;
        }
        private void clearSpeed() {

            speed_ = 0;
        }

        public static Info.speed parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Info.speed parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Info.speed parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Info.speed parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Info.speed parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Info.speed parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Info.speed parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Info.speed parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Info.speed parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Info.speed parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Info.speed parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Info.speed parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Info.speed prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        Info.speed, Builder> implements
                Info.speedOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public int getSpeed() {
                return instance.getSpeed();
            }
            public Builder setSpeed(int value) {
                copyOnWrite();
                instance.setSpeed(value);
                return this;
            }
            public Builder clearSpeed() {
                copyOnWrite();
                instance.clearSpeed();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new speed();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "speed_",
                    };
                    // field layout descriptor read by the protobuf lite runtime
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<Info.speed> parser = PARSER;
                    if (parser == null) {
                        synchronized (Info.speed.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<Info.speed>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final speed DEFAULT_INSTANCE = new speed();

        static {
            GeneratedMessageLite.registerDefaultInstance(
                    speed.class, DEFAULT_INSTANCE);
        }

        public static speed getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<speed> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static volatile com.google.protobuf.Parser<speed> PARSER;

    }

    public interface animateOrBuilder extends
            MessageLiteOrBuilder {

        int getLastPlayedCodeValue();
        Info.animate_codes getLastPlayedCode();

        int getLastPlayedTimestamp();
    }

    public  static final class animate extends
            com.google.protobuf.GeneratedMessageLite<
                    animate, animate.Builder> implements
            animateOrBuilder {
        private animate() {
        }
        public static final int LAST_PLAYED_CODE_FIELD_NUMBER = 1;
        private int lastPlayedCode_;
        @Override
        public int getLastPlayedCodeValue() {
            return lastPlayedCode_;
        }
        @Override
        public Info.animate_codes getLastPlayedCode() {
            Info.animate_codes result = Info.animate_codes.forNumber(lastPlayedCode_);
            return result == null ? Info.animate_codes.UNRECOGNIZED : result;
        }
        private void setLastPlayedCodeValue(int value) {
            lastPlayedCode_ = value;
        }
        private void setLastPlayedCode(Info.animate_codes value) {
            lastPlayedCode_ = value.getNumber();

        }
        private void clearLastPlayedCode() {

            lastPlayedCode_ = 0;
        }

        public static final int LAST_PLAYED_TIMESTAMP_FIELD_NUMBER = 2;
        private int lastPlayedTimestamp_;
        @Override
        public int getLastPlayedTimestamp() {
            return lastPlayedTimestamp_;
        }
        private void setLastPlayedTimestamp(int value) {

            lastPlayedTimestamp_ = value;
        }
        private void clearLastPlayedTimestamp() {

            lastPlayedTimestamp_ = 0;
        }

        public static Info.animate parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Info.animate parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Info.animate parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Info.animate parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Info.animate parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Info.animate parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Info.animate parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Info.animate parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Info.animate parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Info.animate parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Info.animate parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Info.animate parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Info.animate prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        Info.animate, Builder> implements
                Info.animateOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public int getLastPlayedCodeValue() {
                return instance.getLastPlayedCodeValue();
            }
            public Builder setLastPlayedCodeValue(int value) {
                copyOnWrite();
                instance.setLastPlayedCodeValue(value);
                return this;
            }
            @Override
            public Info.animate_codes getLastPlayedCode() {
                return instance.getLastPlayedCode();
            }
            public Builder setLastPlayedCode(Info.animate_codes value) {
                copyOnWrite();
                instance.setLastPlayedCode(value);
                return this;
            }
            public Builder clearLastPlayedCode() {
                copyOnWrite();
                instance.clearLastPlayedCode();
                return this;
            }

            @Override
            public int getLastPlayedTimestamp() {
                return instance.getLastPlayedTimestamp();
            }
            public Builder setLastPlayedTimestamp(int value) {
                copyOnWrite();
                instance.setLastPlayedTimestamp(value);
                return this;
            }
            public Builder clearLastPlayedTimestamp() {
                copyOnWrite();
                instance.clearLastPlayedTimestamp();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new animate();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "lastPlayedCode_",
                            "lastPlayedTimestamp_",
                    };
                    // field layout descriptor read by the protobuf lite runtime
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<Info.animate> parser = PARSER;
                    if (parser == null) {
                        synchronized (Info.animate.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<Info.animate>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final animate DEFAULT_INSTANCE = new animate();

        static {
            GeneratedMessageLite.registerDefaultInstance(
                    animate.class, DEFAULT_INSTANCE);
        }

        public static animate getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<animate> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static volatile com.google.protobuf.Parser<animate> PARSER;

    }

    public interface bike_state_metaOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasVeldeVanExtended();
        VeldeVan.bike_state_extended getVeldeVanExtended();

        boolean hasBatteryCommunity();
        Info.battery getBatteryCommunity();

        boolean hasLocation();
        Info.location getLocation();

        boolean hasAnimate();
        Info.animate getAnimate();
    }

    public  static final class bike_state_meta extends
            com.google.protobuf.GeneratedMessageLite<
                    bike_state_meta, bike_state_meta.Builder> implements
            bike_state_metaOrBuilder {
        private bike_state_meta() {
        }
        public static final int BIKE_STATE_EXTENDED_FIELD_NUMBER = 1;
        private VeldeVan.bike_state_extended veldeVanExtended_;
        @Override
        public boolean hasVeldeVanExtended() {
            return veldeVanExtended_ != null;
        }
        @Override
        public VeldeVan.bike_state_extended getVeldeVanExtended() {
            return veldeVanExtended_ == null ? VeldeVan.bike_state_extended.getDefaultInstance() : veldeVanExtended_;
        }
        private void setVeldeVanExtended(VeldeVan.bike_state_extended value) {
            value.getClass();
            veldeVanExtended_ = value;
        }
        @SuppressWarnings({"ReferenceEquality"})
        private void mergeVeldeVanExtended(VeldeVan.bike_state_extended value) {
            value.getClass();
            if (veldeVanExtended_ != null &&
                    veldeVanExtended_ != VeldeVan.bike_state_extended.getDefaultInstance()) {
                veldeVanExtended_ =
                        VeldeVan.bike_state_extended.newBuilder(veldeVanExtended_).mergeFrom(value).buildPartial();
            } else {
                veldeVanExtended_ = value;
            }
        }
        private void clearVeldeVanExtended() {  veldeVanExtended_ = null;
        }

        public static final int BATTERY_COMMUNITY_FIELD_NUMBER = 2;
        private Info.battery batteryCommunity_;
        @Override
        public boolean hasBatteryCommunity() {
            return batteryCommunity_ != null;
        }
        @Override
        public Info.battery getBatteryCommunity() {
            return batteryCommunity_ == null ? Info.battery.getDefaultInstance() : batteryCommunity_;
        }
        private void setBatteryCommunity(Info.battery value) {
            value.getClass();
            batteryCommunity_ = value;
        }
        @SuppressWarnings({"ReferenceEquality"})
        private void mergeBatteryCommunity(Info.battery value) {
            value.getClass();
            if (batteryCommunity_ != null &&
                    batteryCommunity_ != Info.battery.getDefaultInstance()) {
                batteryCommunity_ =
                        Info.battery.newBuilder(batteryCommunity_).mergeFrom(value).buildPartial();
            } else {
                batteryCommunity_ = value;
            }
        }
        private void clearBatteryCommunity() {  batteryCommunity_ = null;
        }

        public static final int LOCATION_FIELD_NUMBER = 3;
        private Info.location location_;
        @Override
        public boolean hasLocation() {
            return location_ != null;
        }
        @Override
        public Info.location getLocation() {
            return location_ == null ? Info.location.getDefaultInstance() : location_;
        }
        private void setLocation(Info.location value) {
            value.getClass();
            location_ = value;
        }
        @SuppressWarnings({"ReferenceEquality"})
        private void mergeLocation(Info.location value) {
            value.getClass();
            if (location_ != null &&
                    location_ != Info.location.getDefaultInstance()) {
                location_ =
                        Info.location.newBuilder(location_).mergeFrom(value).buildPartial();
            } else {
                location_ = value;
            }
        }
        private void clearLocation() {  location_ = null;
        }

        public static final int ANIMATE_FIELD_NUMBER = 4;
        private Info.animate animate_;
        @Override
        public boolean hasAnimate() {
            return animate_ != null;
        }
        @Override
        public Info.animate getAnimate() {
            return animate_ == null ? Info.animate.getDefaultInstance() : animate_;
        }
        private void setAnimate(Info.animate value) {
            value.getClass();
            animate_ = value;
        }
        @SuppressWarnings({"ReferenceEquality"})
        private void mergeAnimate(Info.animate value) {
            value.getClass();
            if (animate_ != null &&
                    animate_ != Info.animate.getDefaultInstance()) {
                animate_ =
                        Info.animate.newBuilder(animate_).mergeFrom(value).buildPartial();
            } else {
                animate_ = value;
            }
        }
        private void clearAnimate() {  animate_ = null;
        }

        public static Info.bike_state_meta parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Info.bike_state_meta parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Info.bike_state_meta parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Info.bike_state_meta parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Info.bike_state_meta parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Info.bike_state_meta parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Info.bike_state_meta parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Info.bike_state_meta parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Info.bike_state_meta parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Info.bike_state_meta parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Info.bike_state_meta parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Info.bike_state_meta parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Info.bike_state_meta prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        Info.bike_state_meta, Builder> implements
                Info.bike_state_metaOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public boolean hasVeldeVanExtended() {
                return instance.hasVeldeVanExtended();
            }
            @Override
            public VeldeVan.bike_state_extended getVeldeVanExtended() {
                return instance.getVeldeVanExtended();
            }
            public Builder setVeldeVanExtended(VeldeVan.bike_state_extended value) {
                copyOnWrite();
                instance.setVeldeVanExtended(value);
                return this;
            }
            public Builder setVeldeVanExtended(
                    VeldeVan.bike_state_extended.Builder builderForValue) {
                copyOnWrite();
                instance.setVeldeVanExtended(builderForValue.build());
                return this;
            }
            public Builder mergeVeldeVanExtended(VeldeVan.bike_state_extended value) {
                copyOnWrite();
                instance.mergeVeldeVanExtended(value);
                return this;
            }
            public Builder clearVeldeVanExtended() {
                copyOnWrite();
                instance.clearVeldeVanExtended();
                return this;
            }

            @Override
            public boolean hasBatteryCommunity() {
                return instance.hasBatteryCommunity();
            }
            @Override
            public Info.battery getBatteryCommunity() {
                return instance.getBatteryCommunity();
            }
            public Builder setBatteryCommunity(Info.battery value) {
                copyOnWrite();
                instance.setBatteryCommunity(value);
                return this;
            }
            public Builder setBatteryCommunity(
                    Info.battery.Builder builderForValue) {
                copyOnWrite();
                instance.setBatteryCommunity(builderForValue.build());
                return this;
            }
            public Builder mergeBatteryCommunity(Info.battery value) {
                copyOnWrite();
                instance.mergeBatteryCommunity(value);
                return this;
            }
            public Builder clearBatteryCommunity() {
                copyOnWrite();
                instance.clearBatteryCommunity();
                return this;
            }

            @Override
            public boolean hasLocation() {
                return instance.hasLocation();
            }
            @Override
            public Info.location getLocation() {
                return instance.getLocation();
            }
            public Builder setLocation(Info.location value) {
                copyOnWrite();
                instance.setLocation(value);
                return this;
            }
            public Builder setLocation(
                    Info.location.Builder builderForValue) {
                copyOnWrite();
                instance.setLocation(builderForValue.build());
                return this;
            }
            public Builder mergeLocation(Info.location value) {
                copyOnWrite();
                instance.mergeLocation(value);
                return this;
            }
            public Builder clearLocation() {
                copyOnWrite();
                instance.clearLocation();
                return this;
            }

            @Override
            public boolean hasAnimate() {
                return instance.hasAnimate();
            }
            @Override
            public Info.animate getAnimate() {
                return instance.getAnimate();
            }
            public Builder setAnimate(Info.animate value) {
                copyOnWrite();
                instance.setAnimate(value);
                return this;
            }
            public Builder setAnimate(
                    Info.animate.Builder builderForValue) {
                copyOnWrite();
                instance.setAnimate(builderForValue.build());
                return this;
            }
            public Builder mergeAnimate(Info.animate value) {
                copyOnWrite();
                instance.mergeAnimate(value);
                return this;
            }
            public Builder clearAnimate() {
                copyOnWrite();
                instance.clearAnimate();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new bike_state_meta();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "veldeVanExtended_",
                            "batteryCommunity_",
                            "location_",
                            "animate_",
                    };
                    // field layout descriptor read by the protobuf lite runtime
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002\t\u0003"
                                    + "\t\u0004\t";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<Info.bike_state_meta> parser = PARSER;
                    if (parser == null) {
                        synchronized (Info.bike_state_meta.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<Info.bike_state_meta>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final bike_state_meta DEFAULT_INSTANCE = new bike_state_meta();

        static {
            GeneratedMessageLite.registerDefaultInstance(
                    bike_state_meta.class, DEFAULT_INSTANCE);
        }

        public static bike_state_meta getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<bike_state_meta> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static volatile com.google.protobuf.Parser<bike_state_meta> PARSER;

    }
}
