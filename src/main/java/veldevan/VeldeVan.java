package veldevan;

public final class VeldeVan {
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public enum bike_state_source
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>SOURCE_UNKNOWN = 0;</code>
     */
    SOURCE_UNKNOWN(0),
    /**
     * <code>SOURCE_BLE = 1;</code>
     */
    SOURCE_BLE(1),
    /**
     * <code>SOURCE_LWM2M = 2;</code>
     */
    SOURCE_LWM2M(2),
    /**
     * <code>SOURCE_AUTOLOCK_TIMEOUT = 3;</code>
     */
    SOURCE_AUTOLOCK_TIMEOUT(3),
    /**
     * <code>SOURCE_AUTOLOCK_STACK = 4;</code>
     */
    SOURCE_AUTOLOCK_STACK(4),
    /**
     * <code>SOURCE_RFID = 5;</code>
     */
    SOURCE_RFID(5),
    /**
     * <code>SOURCE_AUTOLOCK_STACK_MAINTENANCE = 6;</code>
     */
    SOURCE_AUTOLOCK_STACK_MAINTENANCE(6),
    /**
     * <code>SOURCE_PAUSE_INACTIVITY = 7;</code>
     */
    SOURCE_PAUSE_INACTIVITY(7),
    /**
     * <code>SOURCE_AUTOLOCK_STACK_FALLBACK = 8;</code>
     */
    SOURCE_AUTOLOCK_STACK_FALLBACK(8),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>SOURCE_UNKNOWN = 0;</code>
     */
    public static final int SOURCE_UNKNOWN_VALUE = 0;
    /**
     * <code>SOURCE_BLE = 1;</code>
     */
    public static final int SOURCE_BLE_VALUE = 1;
    /**
     * <code>SOURCE_LWM2M = 2;</code>
     */
    public static final int SOURCE_LWM2M_VALUE = 2;
    /**
     * <code>SOURCE_AUTOLOCK_TIMEOUT = 3;</code>
     */
    public static final int SOURCE_AUTOLOCK_TIMEOUT_VALUE = 3;
    /**
     * <code>SOURCE_AUTOLOCK_STACK = 4;</code>
     */
    public static final int SOURCE_AUTOLOCK_STACK_VALUE = 4;
    /**
     * <code>SOURCE_RFID = 5;</code>
     */
    public static final int SOURCE_RFID_VALUE = 5;
    /**
     * <code>SOURCE_AUTOLOCK_STACK_MAINTENANCE = 6;</code>
     */
    public static final int SOURCE_AUTOLOCK_STACK_MAINTENANCE_VALUE = 6;
    /**
     * <code>SOURCE_PAUSE_INACTIVITY = 7;</code>
     */
    public static final int SOURCE_PAUSE_INACTIVITY_VALUE = 7;
    /**
     * <code>SOURCE_AUTOLOCK_STACK_FALLBACK = 8;</code>
     */
    public static final int SOURCE_AUTOLOCK_STACK_FALLBACK_VALUE = 8;


    @java.lang.Override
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
    @java.lang.Deprecated
    public static bike_state_source valueOf(int value) {
      return forNumber(value);
    }

    public static bike_state_source forNumber(int value) {
      switch (value) {
        case 0: return SOURCE_UNKNOWN;
        case 1: return SOURCE_BLE;
        case 2: return SOURCE_LWM2M;
        case 3: return SOURCE_AUTOLOCK_TIMEOUT;
        case 4: return SOURCE_AUTOLOCK_STACK;
        case 5: return SOURCE_RFID;
        case 6: return SOURCE_AUTOLOCK_STACK_MAINTENANCE;
        case 7: return SOURCE_PAUSE_INACTIVITY;
        case 8: return SOURCE_AUTOLOCK_STACK_FALLBACK;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<bike_state_source>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        bike_state_source> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<bike_state_source>() {
            @java.lang.Override
            public bike_state_source findValueByNumber(int number) {
              return bike_state_source.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return bike_state_sourceVerifier.INSTANCE;
    }

    public static final class bike_state_sourceVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
      public static final com.google.protobuf.Internal.EnumVerifier
          INSTANCE = new bike_state_sourceVerifier();
      @java.lang.Override
      public boolean isInRange(int number) {
        return bike_state_source.forNumber(number) != null;
      }
    };

    public final int value;

    private bike_state_source(int value) {
      this.value = value;
    }
  }

  public enum bike_state_error
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>NO_ERROR = 0;</code>
     */
    NO_ERROR(0),
    /**
     * <code>ERROR_MODE_FAIL_SAFE = 1;</code>
     */
    ERROR_MODE_FAIL_SAFE(1),
    /**
     * <code>ERROR_TO_FAST_TO_LOCK = 2;</code>
     */
    ERROR_TO_FAST_TO_LOCK(2),
    /**
     * <code>ERROR_NO_TIMEOUT_OUTSIDE_OF_TRIP = 3;</code>
     */
    ERROR_NO_TIMEOUT_OUTSIDE_OF_TRIP(3),
    /**
     * <code>ERROR_LOCK_BUSY = 4;</code>
     */
    ERROR_LOCK_BUSY(4),
    /**
     * <code>ERROR_SENT_AT_TIMESTAMP_TOO_OLD = 5;</code>
     */
    ERROR_SENT_AT_TIMESTAMP_TOO_OLD(5),
    /**
     * <code>ERROR_STACKED_LEFT = 6;</code>
     */
    ERROR_STACKED_LEFT(6),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>NO_ERROR = 0;</code>
     */
    public static final int NO_ERROR_VALUE = 0;
    /**
     * <code>ERROR_MODE_FAIL_SAFE = 1;</code>
     */
    public static final int ERROR_MODE_FAIL_SAFE_VALUE = 1;
    /**
     * <code>ERROR_TO_FAST_TO_LOCK = 2;</code>
     */
    public static final int ERROR_TO_FAST_TO_LOCK_VALUE = 2;
    /**
     * <code>ERROR_NO_TIMEOUT_OUTSIDE_OF_TRIP = 3;</code>
     */
    public static final int ERROR_NO_TIMEOUT_OUTSIDE_OF_TRIP_VALUE = 3;
    /**
     * <code>ERROR_LOCK_BUSY = 4;</code>
     */
    public static final int ERROR_LOCK_BUSY_VALUE = 4;
    /**
     * <code>ERROR_SENT_AT_TIMESTAMP_TOO_OLD = 5;</code>
     */
    public static final int ERROR_SENT_AT_TIMESTAMP_TOO_OLD_VALUE = 5;
    /**
     * <code>ERROR_STACKED_LEFT = 6;</code>
     */
    public static final int ERROR_STACKED_LEFT_VALUE = 6;


    @java.lang.Override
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
    @java.lang.Deprecated
    public static bike_state_error valueOf(int value) {
      return forNumber(value);
    }

    public static bike_state_error forNumber(int value) {
      switch (value) {
        case 0: return NO_ERROR;
        case 1: return ERROR_MODE_FAIL_SAFE;
        case 2: return ERROR_TO_FAST_TO_LOCK;
        case 3: return ERROR_NO_TIMEOUT_OUTSIDE_OF_TRIP;
        case 4: return ERROR_LOCK_BUSY;
        case 5: return ERROR_SENT_AT_TIMESTAMP_TOO_OLD;
        case 6: return ERROR_STACKED_LEFT;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<bike_state_error>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        bike_state_error> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<bike_state_error>() {
            @java.lang.Override
            public bike_state_error findValueByNumber(int number) {
              return bike_state_error.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return bike_state_errorVerifier.INSTANCE;
    }

    public static final class bike_state_errorVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
      public static final com.google.protobuf.Internal.EnumVerifier
          INSTANCE = new bike_state_errorVerifier();
      @java.lang.Override
      public boolean isInRange(int number) {
        return bike_state_error.forNumber(number) != null;
      }
    };

    public final int value;

    private bike_state_error(int value) {
      this.value = value;
    }
  }

  public static final class bike_state_sources extends
      com.google.protobuf.GeneratedMessageLite<
          bike_state_sources, bike_state_sources.Builder> implements
      bike_state_sourcesOrBuilder {
    private bike_state_sources() {
    }
    public static final int TRIP_FIELD_NUMBER = 1;
    private int trip_;
    /**
     * @return The enum numeric value on the wire for trip.
     */
    @java.lang.Override
    public int getTripValue() {
      return trip_;
    }
    /**
     * @return The trip.
     */
    @java.lang.Override
    public bike_state_source getTrip() {
      bike_state_source result = bike_state_source.forNumber(trip_);
      return result == null ? bike_state_source.UNRECOGNIZED : result;
    }
    /**
     * @param value The enum numeric value on the wire for trip to set.
     */
    private void setTripValue(int value) {
        trip_ = value;
    }
    /**
     * @param value The trip to set.
     */
    private void setTrip(bike_state_source value) {
      trip_ = value.getNumber();
    }
    private void clearTrip() {
      trip_ = 0;
    }

    public static final int TRIP_TIMESTAMP_FIELD_NUMBER = 2;
    private long tripTimestamp_;
    /**
     * @return The tripTimestamp.
     */
    @java.lang.Override
    public long getTripTimestamp() {
      return tripTimestamp_;
    }
    /**
     * @param value The tripTimestamp to set.
     */
    private void setTripTimestamp(long value) {

      tripTimestamp_ = value;
    }
    private void clearTripTimestamp() {

      tripTimestamp_ = 0L;
    }

    public static final int LOCK_FIELD_NUMBER = 3;
    private int lock_;
    /**
     * @return The enum numeric value on the wire for lock.
     */
    @java.lang.Override
    public int getLockValue() {
      return lock_;
    }
    /**
     * @return The lock.
     */
    @java.lang.Override
    public bike_state_source getLock() {
      bike_state_source result = bike_state_source.forNumber(lock_);
      return result == null ? bike_state_source.UNRECOGNIZED : result;
    }
    /**
     * @param value The enum numeric value on the wire for lock to set.
     */
    private void setLockValue(int value) {
        lock_ = value;
    }
    /**
     * @param value The lock to set.
     */
    private void setLock(bike_state_source value) {
      lock_ = value.getNumber();
    }
    private void clearLock() {
      lock_ = 0;
    }

    public static final int LOCK_TIMESTAMP_FIELD_NUMBER = 4;
    private long lockTimestamp_;
    /**
     * @return The lockTimestamp.
     */
    @java.lang.Override
    public long getLockTimestamp() {
      return lockTimestamp_;
    }
    /**
     * @param value The lockTimestamp to set.
     */
    private void setLockTimestamp(long value) {

      lockTimestamp_ = value;
    }
    private void clearLockTimestamp() {

      lockTimestamp_ = 0L;
    }

    public static final int MAINTENANCE_FIELD_NUMBER = 5;
    private int maintenance_;
    /**
     * @return The enum numeric value on the wire for maintenance.
     */
    @java.lang.Override
    public int getMaintenanceValue() {
      return maintenance_;
    }
    /**
     * @return The maintenance.
     */
    @java.lang.Override
    public bike_state_source getMaintenance() {
      bike_state_source result = bike_state_source.forNumber(maintenance_);
      return result == null ? bike_state_source.UNRECOGNIZED : result;
    }
    /**
     * @param value The enum numeric value on the wire for maintenance to set.
     */
    private void setMaintenanceValue(int value) {
        maintenance_ = value;
    }
    /**
     * @param value The maintenance to set.
     */
    private void setMaintenance(bike_state_source value) {
      maintenance_ = value.getNumber();
    }
    private void clearMaintenance() {
      maintenance_ = 0;
    }

    public static final int MAINTENANCE_TIMESTAMP_FIELD_NUMBER = 6;
    private long maintenanceTimestamp_;
    /**
     * @return The maintenanceTimestamp.
     */
    @java.lang.Override
    public long getMaintenanceTimestamp() {
      return maintenanceTimestamp_;
    }
    /**
     * @param value The maintenanceTimestamp to set.
     */
    private void setMaintenanceTimestamp(long value) {

      maintenanceTimestamp_ = value;
    }
    private void clearMaintenanceTimestamp() {

      maintenanceTimestamp_ = 0L;
    }

    public static bike_state_sources parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static bike_state_sources parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static bike_state_sources parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static bike_state_sources parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static bike_state_sources parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static bike_state_sources parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static bike_state_sources parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static bike_state_sources parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static bike_state_sources parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static bike_state_sources parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static bike_state_sources parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static bike_state_sources parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(bike_state_sources prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          bike_state_sources, Builder> implements
        bike_state_sourcesOrBuilder {
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * @return The enum numeric value on the wire for trip.
       */
      @java.lang.Override
      public int getTripValue() {
        return instance.getTripValue();
      }
      /**
       * @param value The enum numeric value on the wire for trip to set.
       * @return This builder for chaining.
       */
      public Builder setTripValue(int value) {
        copyOnWrite();
        instance.setTripValue(value);
        return this;
      }
      /**
       * @return The trip.
       */
      @java.lang.Override
      public bike_state_source getTrip() {
        return instance.getTrip();
      }
      /**
       * @param value The trip to set.
       * @return This builder for chaining.
       */
      public Builder setTrip(bike_state_source value) {
        copyOnWrite();
        instance.setTrip(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearTrip() {
        copyOnWrite();
        instance.clearTrip();
        return this;
      }

      /**
       * @return The tripTimestamp.
       */
      @java.lang.Override
      public long getTripTimestamp() {
        return instance.getTripTimestamp();
      }
      /**
       * @param value The tripTimestamp to set.
       * @return This builder for chaining.
       */
      public Builder setTripTimestamp(long value) {
        copyOnWrite();
        instance.setTripTimestamp(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearTripTimestamp() {
        copyOnWrite();
        instance.clearTripTimestamp();
        return this;
      }

      /**
       * @return The enum numeric value on the wire for lock.
       */
      @java.lang.Override
      public int getLockValue() {
        return instance.getLockValue();
      }
      /**
       * @param value The enum numeric value on the wire for lock to set.
       * @return This builder for chaining.
       */
      public Builder setLockValue(int value) {
        copyOnWrite();
        instance.setLockValue(value);
        return this;
      }
      /**
       * @return The lock.
       */
      @java.lang.Override
      public bike_state_source getLock() {
        return instance.getLock();
      }
      /**
       * @param value The lock to set.
       * @return This builder for chaining.
       */
      public Builder setLock(bike_state_source value) {
        copyOnWrite();
        instance.setLock(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearLock() {
        copyOnWrite();
        instance.clearLock();
        return this;
      }

      /**
       * @return The lockTimestamp.
       */
      @java.lang.Override
      public long getLockTimestamp() {
        return instance.getLockTimestamp();
      }
      /**
       * @param value The lockTimestamp to set.
       * @return This builder for chaining.
       */
      public Builder setLockTimestamp(long value) {
        copyOnWrite();
        instance.setLockTimestamp(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearLockTimestamp() {
        copyOnWrite();
        instance.clearLockTimestamp();
        return this;
      }

      /**
       * @return The enum numeric value on the wire for maintenance.
       */
      @java.lang.Override
      public int getMaintenanceValue() {
        return instance.getMaintenanceValue();
      }
      /**
       * @param value The enum numeric value on the wire for maintenance to set.
       * @return This builder for chaining.
       */
      public Builder setMaintenanceValue(int value) {
        copyOnWrite();
        instance.setMaintenanceValue(value);
        return this;
      }
      /**
       * @return The maintenance.
       */
      @java.lang.Override
      public bike_state_source getMaintenance() {
        return instance.getMaintenance();
      }
      /**
       * @param value The maintenance to set.
       * @return This builder for chaining.
       */
      public Builder setMaintenance(bike_state_source value) {
        copyOnWrite();
        instance.setMaintenance(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearMaintenance() {
        copyOnWrite();
        instance.clearMaintenance();
        return this;
      }

      /**
       * @return The maintenanceTimestamp.
       */
      @java.lang.Override
      public long getMaintenanceTimestamp() {
        return instance.getMaintenanceTimestamp();
      }
      /**
       * @param value The maintenanceTimestamp to set.
       * @return This builder for chaining.
       */
      public Builder setMaintenanceTimestamp(long value) {
        copyOnWrite();
        instance.setMaintenanceTimestamp(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearMaintenanceTimestamp() {
        copyOnWrite();
        instance.clearMaintenanceTimestamp();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new bike_state_sources();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "trip_",
              "tripTimestamp_",
              "lock_",
              "lockTimestamp_",
              "maintenance_",
              "maintenanceTimestamp_",
            };
            java.lang.String info =
                "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\f\u0002\u0003\u0003" +
                "\f\u0004\u0003\u0005\f\u0006\u0003";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<bike_state_sources> parser = PARSER;
          if (parser == null) {
            synchronized (bike_state_sources.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<bike_state_sources>(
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


    private static final bike_state_sources DEFAULT_INSTANCE;
    static {
      bike_state_sources defaultInstance = new bike_state_sources();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        bike_state_sources.class, defaultInstance);
    }

    public static bike_state_sources getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<bike_state_sources> PARSER;

    public static com.google.protobuf.Parser<bike_state_sources> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface bike_state_sourcesOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return The enum numeric value on the wire for trip.
     */
    int getTripValue();
    /**
     * @return The trip.
     */
    bike_state_source getTrip();

    /**
     * @return The tripTimestamp.
     */
    long getTripTimestamp();

    /**
     * @return The enum numeric value on the wire for lock.
     */
    int getLockValue();
    /**
     * @return The lock.
     */
    bike_state_source getLock();

    /**
     * @return The lockTimestamp.
     */
    long getLockTimestamp();

    /**
     * @return The enum numeric value on the wire for maintenance.
     */
    int getMaintenanceValue();
    /**
     * @return The maintenance.
     */
    bike_state_source getMaintenance();

    /**
     * @return The maintenanceTimestamp.
     */
    long getMaintenanceTimestamp();
  }
  public static final class trip_timestamps extends
      com.google.protobuf.GeneratedMessageLite<
          trip_timestamps, trip_timestamps.Builder> implements
      trip_timestampsOrBuilder {
    private trip_timestamps() {
    }
    public static final int LAST_START_FIELD_NUMBER = 1;
    private int lastStart_;
    /**
     * @return The lastStart.
     */
    @java.lang.Override
    public int getLastStart() {
      return lastStart_;
    }
    /**
     * @param value The lastStart to set.
     */
    private void setLastStart(int value) {

      lastStart_ = value;
    }
    private void clearLastStart() {

      lastStart_ = 0;
    }

    public static final int LAST_END_FIELD_NUMBER = 2;
    private int lastEnd_;
    /**
     * @return The lastEnd.
     */
    @java.lang.Override
    public int getLastEnd() {
      return lastEnd_;
    }
    /**
     * @param value The lastEnd to set.
     */
    private void setLastEnd(int value) {

      lastEnd_ = value;
    }
    private void clearLastEnd() {

      lastEnd_ = 0;
    }

    public static trip_timestamps parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static trip_timestamps parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static trip_timestamps parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static trip_timestamps parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static trip_timestamps parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static trip_timestamps parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static trip_timestamps parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static trip_timestamps parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static trip_timestamps parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static trip_timestamps parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static trip_timestamps parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static trip_timestamps parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(trip_timestamps prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          trip_timestamps, Builder> implements
        trip_timestampsOrBuilder {
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * @return The lastStart.
       */
      @java.lang.Override
      public int getLastStart() {
        return instance.getLastStart();
      }
      /**
       * @param value The lastStart to set.
       * @return This builder for chaining.
       */
      public Builder setLastStart(int value) {
        copyOnWrite();
        instance.setLastStart(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearLastStart() {
        copyOnWrite();
        instance.clearLastStart();
        return this;
      }

      /**
       * @return The lastEnd.
       */
      @java.lang.Override
      public int getLastEnd() {
        return instance.getLastEnd();
      }
      /**
       * @param value The lastEnd to set.
       * @return This builder for chaining.
       */
      public Builder setLastEnd(int value) {
        copyOnWrite();
        instance.setLastEnd(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearLastEnd() {
        copyOnWrite();
        instance.clearLastEnd();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new trip_timestamps();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "lastStart_",
              "lastEnd_",
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<trip_timestamps> parser = PARSER;
          if (parser == null) {
            synchronized (trip_timestamps.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<trip_timestamps>(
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


    private static final trip_timestamps DEFAULT_INSTANCE;
    static {
      trip_timestamps defaultInstance = new trip_timestamps();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        trip_timestamps.class, defaultInstance);
    }

    public static trip_timestamps getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<trip_timestamps> PARSER;

    public static com.google.protobuf.Parser<trip_timestamps> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface trip_timestampsOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return The lastStart.
     */
    int getLastStart();

    /**
     * @return The lastEnd.
     */
    int getLastEnd();
  }
  public static final class bike_state_extended extends
      com.google.protobuf.GeneratedMessageLite<
          bike_state_extended, bike_state_extended.Builder> implements
      bike_state_extendedOrBuilder {
    private bike_state_extended() {
    }
    public static final int BIKE_STATE_FIELD_NUMBER = 1;
    private bike_state veldeVan_;
    @java.lang.Override
    public boolean hasVeldeVan() {
      return veldeVan_ != null;
    }
    /**
     * @return The veldeVan.
     */
    @java.lang.Override
    public bike_state getVeldeVan() {
      return veldeVan_ == null ? bike_state.getDefaultInstance() : veldeVan_;
    }
    private void setVeldeVan(bike_state value) {
      value.getClass();
  veldeVan_ = value;
      
    }
    private void clearVeldeVan() {
      veldeVan_ = null;
    }
    private void mergeVeldeVan(bike_state value) {
      value.getClass();
  if (veldeVan_ != null &&
        veldeVan_ != bike_state.getDefaultInstance()) {
      veldeVan_ =
          bike_state.newBuilder(veldeVan_).mergeFrom(value).buildPartial();
    } else {
      veldeVan_ = value;
    }
      
    }

    public static final int LOCK_TIMEOUT_FIELD_NUMBER = 2;
    private int lockTimeout_;
    /**
     * @return The lockTimeout.
     */
    @java.lang.Override
    public int getLockTimeout() {
      return lockTimeout_;
    }
    /**
     * @param value The lockTimeout to set.
     */
    private void setLockTimeout(int value) {

      lockTimeout_ = value;
    }
    private void clearLockTimeout() {

      lockTimeout_ = 0;
    }

    public static final int ERROR_FIELD_NUMBER = 3;
    private int error_;
    /**
     * @return The enum numeric value on the wire for error.
     */
    @java.lang.Override
    public int getErrorValue() {
      return error_;
    }
    /**
     * @return The error.
     */
    @java.lang.Override
    public bike_state_error getError() {
      bike_state_error result = bike_state_error.forNumber(error_);
      return result == null ? bike_state_error.UNRECOGNIZED : result;
    }
    /**
     * @param value The enum numeric value on the wire for error to set.
     */
    private void setErrorValue(int value) {
        error_ = value;
    }
    /**
     * @param value The error to set.
     */
    private void setError(bike_state_error value) {
      error_ = value.getNumber();
    }
    private void clearError() {
      error_ = 0;
    }

    public static final int TRIP_TIMESTAMPS_FIELD_NUMBER = 4;
    private trip_timestamps tripTimestamps_;
    @java.lang.Override
    public boolean hasTripTimestamps() {
      return tripTimestamps_ != null;
    }
    /**
     * @return The tripTimestamps.
     */
    @java.lang.Override
    public trip_timestamps getTripTimestamps() {
      return tripTimestamps_ == null ? trip_timestamps.getDefaultInstance() : tripTimestamps_;
    }
    private void setTripTimestamps(trip_timestamps value) {
      value.getClass();
  tripTimestamps_ = value;
      
    }
    private void clearTripTimestamps() {
      tripTimestamps_ = null;
    }
    private void mergeTripTimestamps(trip_timestamps value) {
      value.getClass();
  if (tripTimestamps_ != null &&
        tripTimestamps_ != trip_timestamps.getDefaultInstance()) {
      tripTimestamps_ =
          trip_timestamps.newBuilder(tripTimestamps_).mergeFrom(value).buildPartial();
    } else {
      tripTimestamps_ = value;
    }
      
    }

    public static final int SOURCE_FIELD_NUMBER = 5;
    private int source_;
    /**
     * @return The enum numeric value on the wire for source.
     */
    @java.lang.Override
    public int getSourceValue() {
      return source_;
    }
    /**
     * @return The source.
     */
    @java.lang.Override
    public bike_state_source getSource() {
      bike_state_source result = bike_state_source.forNumber(source_);
      return result == null ? bike_state_source.UNRECOGNIZED : result;
    }
    /**
     * @param value The enum numeric value on the wire for source to set.
     */
    private void setSourceValue(int value) {
        source_ = value;
    }
    /**
     * @param value The source to set.
     */
    private void setSource(bike_state_source value) {
      source_ = value.getNumber();
    }
    private void clearSource() {
      source_ = 0;
    }

    public static final int SENT_AT_TIMESTAMP_FIELD_NUMBER = 6;
    private long sentAtTimestamp_;
    /**
     * @return The sentAtTimestamp.
     */
    @java.lang.Override
    public long getSentAtTimestamp() {
      return sentAtTimestamp_;
    }
    /**
     * @param value The sentAtTimestamp to set.
     */
    private void setSentAtTimestamp(long value) {

      sentAtTimestamp_ = value;
    }
    private void clearSentAtTimestamp() {

      sentAtTimestamp_ = 0L;
    }

    public static final int LAST_CHANGE_TIMESTAMP_FIELD_NUMBER = 7;
    private long lastChangeTimestamp_;
    /**
     * @return The lastChangeTimestamp.
     */
    @java.lang.Override
    public long getLastChangeTimestamp() {
      return lastChangeTimestamp_;
    }
    /**
     * @param value The lastChangeTimestamp to set.
     */
    private void setLastChangeTimestamp(long value) {

      lastChangeTimestamp_ = value;
    }
    private void clearLastChangeTimestamp() {

      lastChangeTimestamp_ = 0L;
    }

    public static final int SOURCES_FIELD_NUMBER = 8;
    private bike_state_sources sources_;
    @java.lang.Override
    public boolean hasSources() {
      return sources_ != null;
    }
    /**
     * @return The sources.
     */
    @java.lang.Override
    public bike_state_sources getSources() {
      return sources_ == null ? bike_state_sources.getDefaultInstance() : sources_;
    }
    private void setSources(bike_state_sources value) {
      value.getClass();
  sources_ = value;
      
    }
    private void clearSources() {
      sources_ = null;
    }
    private void mergeSources(bike_state_sources value) {
      value.getClass();
  if (sources_ != null &&
        sources_ != bike_state_sources.getDefaultInstance()) {
      sources_ =
          bike_state_sources.newBuilder(sources_).mergeFrom(value).buildPartial();
    } else {
      sources_ = value;
    }
      
    }

    public static bike_state_extended parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static bike_state_extended parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static bike_state_extended parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static bike_state_extended parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static bike_state_extended parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static bike_state_extended parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static bike_state_extended parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static bike_state_extended parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static bike_state_extended parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static bike_state_extended parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static bike_state_extended parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static bike_state_extended parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(bike_state_extended prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          bike_state_extended, Builder> implements
        bike_state_extendedOrBuilder {
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public boolean hasVeldeVan() {
        return instance.hasVeldeVan();
      }
      /**
       * @return The veldeVan.
       */
      @java.lang.Override
      public bike_state getVeldeVan() {
        return instance.getVeldeVan();
      }
      public Builder setVeldeVan(bike_state value) {
        copyOnWrite();
        instance.setVeldeVan(value);
        return this;
        }
      public Builder setVeldeVan(bike_state.Builder builderForValue) {
        copyOnWrite();
        instance.setVeldeVan(builderForValue.build());
        return this;
      }
      public Builder mergeVeldeVan(bike_state value) {
        copyOnWrite();
        instance.mergeVeldeVan(value);
        return this;
      }
      public Builder clearVeldeVan() {  copyOnWrite();
        instance.clearVeldeVan();
        return this;
      }

      /**
       * @return The lockTimeout.
       */
      @java.lang.Override
      public int getLockTimeout() {
        return instance.getLockTimeout();
      }
      /**
       * @param value The lockTimeout to set.
       * @return This builder for chaining.
       */
      public Builder setLockTimeout(int value) {
        copyOnWrite();
        instance.setLockTimeout(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearLockTimeout() {
        copyOnWrite();
        instance.clearLockTimeout();
        return this;
      }

      /**
       * @return The enum numeric value on the wire for error.
       */
      @java.lang.Override
      public int getErrorValue() {
        return instance.getErrorValue();
      }
      /**
       * @param value The enum numeric value on the wire for error to set.
       * @return This builder for chaining.
       */
      public Builder setErrorValue(int value) {
        copyOnWrite();
        instance.setErrorValue(value);
        return this;
      }
      /**
       * @return The error.
       */
      @java.lang.Override
      public bike_state_error getError() {
        return instance.getError();
      }
      /**
       * @param value The error to set.
       * @return This builder for chaining.
       */
      public Builder setError(bike_state_error value) {
        copyOnWrite();
        instance.setError(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearError() {
        copyOnWrite();
        instance.clearError();
        return this;
      }

      @java.lang.Override
      public boolean hasTripTimestamps() {
        return instance.hasTripTimestamps();
      }
      /**
       * @return The tripTimestamps.
       */
      @java.lang.Override
      public trip_timestamps getTripTimestamps() {
        return instance.getTripTimestamps();
      }
      public Builder setTripTimestamps(trip_timestamps value) {
        copyOnWrite();
        instance.setTripTimestamps(value);
        return this;
        }
      public Builder setTripTimestamps(trip_timestamps.Builder builderForValue) {
        copyOnWrite();
        instance.setTripTimestamps(builderForValue.build());
        return this;
      }
      public Builder mergeTripTimestamps(trip_timestamps value) {
        copyOnWrite();
        instance.mergeTripTimestamps(value);
        return this;
      }
      public Builder clearTripTimestamps() {  copyOnWrite();
        instance.clearTripTimestamps();
        return this;
      }

      /**
       * @return The enum numeric value on the wire for source.
       */
      @java.lang.Override
      public int getSourceValue() {
        return instance.getSourceValue();
      }
      /**
       * @param value The enum numeric value on the wire for source to set.
       * @return This builder for chaining.
       */
      public Builder setSourceValue(int value) {
        copyOnWrite();
        instance.setSourceValue(value);
        return this;
      }
      /**
       * @return The source.
       */
      @java.lang.Override
      public bike_state_source getSource() {
        return instance.getSource();
      }
      /**
       * @param value The source to set.
       * @return This builder for chaining.
       */
      public Builder setSource(bike_state_source value) {
        copyOnWrite();
        instance.setSource(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearSource() {
        copyOnWrite();
        instance.clearSource();
        return this;
      }

      /**
       * @return The sentAtTimestamp.
       */
      @java.lang.Override
      public long getSentAtTimestamp() {
        return instance.getSentAtTimestamp();
      }
      /**
       * @param value The sentAtTimestamp to set.
       * @return This builder for chaining.
       */
      public Builder setSentAtTimestamp(long value) {
        copyOnWrite();
        instance.setSentAtTimestamp(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearSentAtTimestamp() {
        copyOnWrite();
        instance.clearSentAtTimestamp();
        return this;
      }

      /**
       * @return The lastChangeTimestamp.
       */
      @java.lang.Override
      public long getLastChangeTimestamp() {
        return instance.getLastChangeTimestamp();
      }
      /**
       * @param value The lastChangeTimestamp to set.
       * @return This builder for chaining.
       */
      public Builder setLastChangeTimestamp(long value) {
        copyOnWrite();
        instance.setLastChangeTimestamp(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearLastChangeTimestamp() {
        copyOnWrite();
        instance.clearLastChangeTimestamp();
        return this;
      }

      @java.lang.Override
      public boolean hasSources() {
        return instance.hasSources();
      }
      /**
       * @return The sources.
       */
      @java.lang.Override
      public bike_state_sources getSources() {
        return instance.getSources();
      }
      public Builder setSources(bike_state_sources value) {
        copyOnWrite();
        instance.setSources(value);
        return this;
        }
      public Builder setSources(bike_state_sources.Builder builderForValue) {
        copyOnWrite();
        instance.setSources(builderForValue.build());
        return this;
      }
      public Builder mergeSources(bike_state_sources value) {
        copyOnWrite();
        instance.mergeSources(value);
        return this;
      }
      public Builder clearSources() {  copyOnWrite();
        instance.clearSources();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new bike_state_extended();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "veldeVan_",
              "lockTimeout_",
              "error_",
              "tripTimestamps_",
              "source_",
              "sentAtTimestamp_",
              "lastChangeTimestamp_",
              "sources_",
            };
            java.lang.String info =
                "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\t\u0002\u000b\u0003\f\u0004" +
                "\t\u0005\f\u0006\u0003\u0007\u0003\b\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<bike_state_extended> parser = PARSER;
          if (parser == null) {
            synchronized (bike_state_extended.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<bike_state_extended>(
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


    private static final bike_state_extended DEFAULT_INSTANCE;
    static {
      bike_state_extended defaultInstance = new bike_state_extended();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        bike_state_extended.class, defaultInstance);
    }

    public static bike_state_extended getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<bike_state_extended> PARSER;

    public static com.google.protobuf.Parser<bike_state_extended> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface bike_state_extendedOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasVeldeVan();
    /**
     * @return The veldeVan.
     */
    bike_state getVeldeVan();

    /**
     * @return The lockTimeout.
     */
    int getLockTimeout();

    /**
     * @return The enum numeric value on the wire for error.
     */
    int getErrorValue();
    /**
     * @return The error.
     */
    bike_state_error getError();

    boolean hasTripTimestamps();
    /**
     * @return The tripTimestamps.
     */
    trip_timestamps getTripTimestamps();

    /**
     * @return The enum numeric value on the wire for source.
     */
    int getSourceValue();
    /**
     * @return The source.
     */
    bike_state_source getSource();

    /**
     * @return The sentAtTimestamp.
     */
    long getSentAtTimestamp();

    /**
     * @return The lastChangeTimestamp.
     */
    long getLastChangeTimestamp();

    boolean hasSources();
    /**
     * @return The sources.
     */
    bike_state_sources getSources();
  }

  public enum trip_state
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>trip_state_unchanged = 0;</code>
     */
    trip_state_unchanged(0),
    /**
     * <code>trip_state_available = 1;</code>
     */
    trip_state_available(1),
    /**
     * <code>trip_state_booked = 2;</code>
     */
    trip_state_booked(2),
    /**
     * <code>trip_state_in_trip = 3;</code>
     */
    trip_state_in_trip(3),
    /**
     * <code>trip_state_in_pause = 4;</code>
     */
    trip_state_in_pause(4),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>trip_state_unchanged = 0;</code>
     */
    public static final int trip_state_unchanged_VALUE = 0;
    /**
     * <code>trip_state_available = 1;</code>
     */
    public static final int trip_state_available_VALUE = 1;
    /**
     * <code>trip_state_booked = 2;</code>
     */
    public static final int trip_state_booked_VALUE = 2;
    /**
     * <code>trip_state_in_trip = 3;</code>
     */
    public static final int trip_state_in_trip_VALUE = 3;
    /**
     * <code>trip_state_in_pause = 4;</code>
     */
    public static final int trip_state_in_pause_VALUE = 4;


    @java.lang.Override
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
    @java.lang.Deprecated
    public static trip_state valueOf(int value) {
      return forNumber(value);
    }

    public static trip_state forNumber(int value) {
      switch (value) {
        case 0: return trip_state_unchanged;
        case 1: return trip_state_available;
        case 2: return trip_state_booked;
        case 3: return trip_state_in_trip;
        case 4: return trip_state_in_pause;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<trip_state>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        trip_state> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<trip_state>() {
            @java.lang.Override
            public trip_state findValueByNumber(int number) {
              return trip_state.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return trip_stateVerifier.INSTANCE;
    }

    public static final class trip_stateVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
      public static final com.google.protobuf.Internal.EnumVerifier
          INSTANCE = new trip_stateVerifier();
      @java.lang.Override
      public boolean isInRange(int number) {
        return trip_state.forNumber(number) != null;
      }
    };

    public final int value;

    private trip_state(int value) {
      this.value = value;
    }
  }

  public enum lock_state
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>lock_state_unchanged = 0;</code>
     */
    lock_state_unchanged(0),
    /**
     * <code>lock_state_locked = 1;</code>
     */
    lock_state_locked(1),
    /**
     * <code>lock_state_unlocked = 2;</code>
     */
    lock_state_unlocked(2),
    /**
     * <code>lock_state_soft_unlocked = 3;</code>
     */
    lock_state_soft_unlocked(3),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>lock_state_unchanged = 0;</code>
     */
    public static final int lock_state_unchanged_VALUE = 0;
    /**
     * <code>lock_state_locked = 1;</code>
     */
    public static final int lock_state_locked_VALUE = 1;
    /**
     * <code>lock_state_unlocked = 2;</code>
     */
    public static final int lock_state_unlocked_VALUE = 2;
    /**
     * <code>lock_state_soft_unlocked = 3;</code>
     */
    public static final int lock_state_soft_unlocked_VALUE = 3;


    @java.lang.Override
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
    @java.lang.Deprecated
    public static lock_state valueOf(int value) {
      return forNumber(value);
    }

    public static lock_state forNumber(int value) {
      switch (value) {
        case 0: return lock_state_unchanged;
        case 1: return lock_state_locked;
        case 2: return lock_state_unlocked;
        case 3: return lock_state_soft_unlocked;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<lock_state>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        lock_state> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<lock_state>() {
            @java.lang.Override
            public lock_state findValueByNumber(int number) {
              return lock_state.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return lock_stateVerifier.INSTANCE;
    }

    public static final class lock_stateVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
      public static final com.google.protobuf.Internal.EnumVerifier
          INSTANCE = new lock_stateVerifier();
      @java.lang.Override
      public boolean isInRange(int number) {
        return lock_state.forNumber(number) != null;
      }
    };

    public final int value;

    private lock_state(int value) {
      this.value = value;
    }
  }

  public enum maintenance_state
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>maintenance_state_unchanged = 0;</code>
     */
    maintenance_state_unchanged(0),
    /**
     * <code>maintenance_state_in_order = 1;</code>
     */
    maintenance_state_in_order(1),
    /**
     * <code>maintenance_state_maintenance_required = 2;</code>
     */
    maintenance_state_maintenance_required(2),
    /**
     * <code>maintenance_state_in_truck = 3;</code>
     */
    maintenance_state_in_truck(3),
    /**
     * <code>maintenance_state_in_warehouse = 4;</code>
     */
    maintenance_state_in_warehouse(4),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>maintenance_state_unchanged = 0;</code>
     */
    public static final int maintenance_state_unchanged_VALUE = 0;
    /**
     * <code>maintenance_state_in_order = 1;</code>
     */
    public static final int maintenance_state_in_order_VALUE = 1;
    /**
     * <code>maintenance_state_maintenance_required = 2;</code>
     */
    public static final int maintenance_state_maintenance_required_VALUE = 2;
    /**
     * <code>maintenance_state_in_truck = 3;</code>
     */
    public static final int maintenance_state_in_truck_VALUE = 3;
    /**
     * <code>maintenance_state_in_warehouse = 4;</code>
     */
    public static final int maintenance_state_in_warehouse_VALUE = 4;


    @java.lang.Override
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
    @java.lang.Deprecated
    public static maintenance_state valueOf(int value) {
      return forNumber(value);
    }

    public static maintenance_state forNumber(int value) {
      switch (value) {
        case 0: return maintenance_state_unchanged;
        case 1: return maintenance_state_in_order;
        case 2: return maintenance_state_maintenance_required;
        case 3: return maintenance_state_in_truck;
        case 4: return maintenance_state_in_warehouse;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<maintenance_state>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        maintenance_state> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<maintenance_state>() {
            @java.lang.Override
            public maintenance_state findValueByNumber(int number) {
              return maintenance_state.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return maintenance_stateVerifier.INSTANCE;
    }

    public static final class maintenance_stateVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
      public static final com.google.protobuf.Internal.EnumVerifier
          INSTANCE = new maintenance_stateVerifier();
      @java.lang.Override
      public boolean isInRange(int number) {
        return maintenance_state.forNumber(number) != null;
      }
    };

    public final int value;

    private maintenance_state(int value) {
      this.value = value;
    }
  }

  public static final class bike_state extends
      com.google.protobuf.GeneratedMessageLite<
          bike_state, bike_state.Builder> implements
      bike_stateOrBuilder {
    private bike_state() {
    }

    public static final int TRIP_STATE_FIELD_NUMBER = 1;
    private int tripState_;
    /**
     * @return The enum numeric value on the wire for tripState.
     */
    @java.lang.Override
    public int getTripStateValue() {
      return tripState_;
    }
    /**
     * @return The tripState.
     */
    @java.lang.Override
    public trip_state getTripState() {
      trip_state result = trip_state.forNumber(tripState_);
      return result == null ? trip_state.UNRECOGNIZED : result;
    }
    /**
     * @param value The enum numeric value on the wire for tripState to set.
     */
    private void setTripStateValue(int value) {
        tripState_ = value;
    }
    /**
     * @param value The tripState to set.
     */
    private void setTripState(trip_state value) {
      tripState_ = value.getNumber();
    }
    private void clearTripState() {
      tripState_ = 0;
    }

    public static final int LOCK_STATE_FIELD_NUMBER = 2;
    private int lockState_;
    /**
     * @return The enum numeric value on the wire for lockState.
     */
    @java.lang.Override
    public int getLockStateValue() {
      return lockState_;
    }
    /**
     * @return The lockState.
     */
    @java.lang.Override
    public lock_state getLockState() {
      lock_state result = lock_state.forNumber(lockState_);
      return result == null ? lock_state.UNRECOGNIZED : result;
    }
    /**
     * @param value The enum numeric value on the wire for lockState to set.
     */
    private void setLockStateValue(int value) {
        lockState_ = value;
    }
    /**
     * @param value The lockState to set.
     */
    private void setLockState(lock_state value) {
      lockState_ = value.getNumber();
    }
    private void clearLockState() {
      lockState_ = 0;
    }

    public static final int MAINTENANCE_STATE_FIELD_NUMBER = 3;
    private int maintenanceState_;
    /**
     * @return The enum numeric value on the wire for maintenanceState.
     */
    @java.lang.Override
    public int getMaintenanceStateValue() {
      return maintenanceState_;
    }
    /**
     * @return The maintenanceState.
     */
    @java.lang.Override
    public maintenance_state getMaintenanceState() {
      maintenance_state result = maintenance_state.forNumber(maintenanceState_);
      return result == null ? maintenance_state.UNRECOGNIZED : result;
    }
    /**
     * @param value The enum numeric value on the wire for maintenanceState to set.
     */
    private void setMaintenanceStateValue(int value) {
        maintenanceState_ = value;
    }
    /**
     * @param value The maintenanceState to set.
     */
    private void setMaintenanceState(maintenance_state value) {
      maintenanceState_ = value.getNumber();
    }
    private void clearMaintenanceState() {
      maintenanceState_ = 0;
    }

    public static bike_state parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static bike_state parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static bike_state parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static bike_state parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static bike_state parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static bike_state parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static bike_state parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static bike_state parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static bike_state parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static bike_state parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static bike_state parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static bike_state parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(bike_state prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          bike_state, Builder> implements
        bike_stateOrBuilder {
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * @return The enum numeric value on the wire for tripState.
       */
      @java.lang.Override
      public int getTripStateValue() {
        return instance.getTripStateValue();
      }
      /**
       * @param value The enum numeric value on the wire for tripState to set.
       * @return This builder for chaining.
       */
      public Builder setTripStateValue(int value) {
        copyOnWrite();
        instance.setTripStateValue(value);
        return this;
      }
      /**
       * @return The tripState.
       */
      @java.lang.Override
      public trip_state getTripState() {
        return instance.getTripState();
      }
      /**
       * @param value The tripState to set.
       * @return This builder for chaining.
       */
      public Builder setTripState(trip_state value) {
        copyOnWrite();
        instance.setTripState(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearTripState() {
        copyOnWrite();
        instance.clearTripState();
        return this;
      }

      /**
       * @return The enum numeric value on the wire for lockState.
       */
      @java.lang.Override
      public int getLockStateValue() {
        return instance.getLockStateValue();
      }
      /**
       * @param value The enum numeric value on the wire for lockState to set.
       * @return This builder for chaining.
       */
      public Builder setLockStateValue(int value) {
        copyOnWrite();
        instance.setLockStateValue(value);
        return this;
      }
      /**
       * @return The lockState.
       */
      @java.lang.Override
      public lock_state getLockState() {
        return instance.getLockState();
      }
      /**
       * @param value The lockState to set.
       * @return This builder for chaining.
       */
      public Builder setLockState(lock_state value) {
        copyOnWrite();
        instance.setLockState(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearLockState() {
        copyOnWrite();
        instance.clearLockState();
        return this;
      }

      /**
       * @return The enum numeric value on the wire for maintenanceState.
       */
      @java.lang.Override
      public int getMaintenanceStateValue() {
        return instance.getMaintenanceStateValue();
      }
      /**
       * @param value The enum numeric value on the wire for maintenanceState to set.
       * @return This builder for chaining.
       */
      public Builder setMaintenanceStateValue(int value) {
        copyOnWrite();
        instance.setMaintenanceStateValue(value);
        return this;
      }
      /**
       * @return The maintenanceState.
       */
      @java.lang.Override
      public maintenance_state getMaintenanceState() {
        return instance.getMaintenanceState();
      }
      /**
       * @param value The maintenanceState to set.
       * @return This builder for chaining.
       */
      public Builder setMaintenanceState(maintenance_state value) {
        copyOnWrite();
        instance.setMaintenanceState(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearMaintenanceState() {
        copyOnWrite();
        instance.clearMaintenanceState();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new bike_state();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "tripState_",
              "lockState_",
              "maintenanceState_",
            };
            java.lang.String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\f\u0003" +
                "\f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<bike_state> parser = PARSER;
          if (parser == null) {
            synchronized (bike_state.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<bike_state>(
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


    private static final bike_state DEFAULT_INSTANCE;
    static {
      bike_state defaultInstance = new bike_state();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        bike_state.class, defaultInstance);
    }

    public static bike_state getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<bike_state> PARSER;

    public static com.google.protobuf.Parser<bike_state> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface bike_stateOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return The enum numeric value on the wire for tripState.
     */
    int getTripStateValue();
    /**
     * @return The tripState.
     */
    trip_state getTripState();

    /**
     * @return The enum numeric value on the wire for lockState.
     */
    int getLockStateValue();
    /**
     * @return The lockState.
     */
    lock_state getLockState();

    /**
     * @return The enum numeric value on the wire for maintenanceState.
     */
    int getMaintenanceStateValue();
    /**
     * @return The maintenanceState.
     */
    maintenance_state getMaintenanceState();
  }
}
