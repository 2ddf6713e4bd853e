package device.control;

public final class Ctrl {
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Protobuf enum {@code ctrl.os}
   */
  public enum os
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN = 0;</code>
     */
    UNKNOWN(0),
    /**
     * <code>IOS = 1;</code>
     */
    IOS(1),
    /**
     * <code>ANDROID = 2;</code>
     */
    ANDROID(2),
    /**
     * <code>LINUX = 3;</code>
     */
    LINUX(3),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN = 0;</code>
     */
    public static final int UNKNOWN_VALUE = 0;
    /**
     * <code>IOS = 1;</code>
     */
    public static final int IOS_VALUE = 1;
    /**
     * <code>ANDROID = 2;</code>
     */
    public static final int ANDROID_VALUE = 2;
    /**
     * <code>LINUX = 3;</code>
     */
    public static final int LINUX_VALUE = 3;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static os valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static os forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return IOS;
        case 2: return ANDROID;
        case 3: return LINUX;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<os>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        os> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<os>() {
            @Override
            public os findValueByNumber(int number) {
              return os.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return OsVerifier.INSTANCE;
    }

    public static final class OsVerifier implements
        com.google.protobuf.Internal.EnumVerifier {
      public static final com.google.protobuf.Internal.EnumVerifier
          INSTANCE = new OsVerifier();

      @java.lang.Override
      public boolean isInRange(int number) {
        return os.forNumber(number) != null;
      }
    };

    public final int value;

    private os(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code ctrl.authorize_error}
   */
  public enum authorize_error
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_ERROR = 0;</code>
     */
    UNKNOWN_ERROR(0),
    /**
     * <code>SUCCESS = 1;</code>
     */
    SUCCESS(1),
    /**
     * <code>WRONG_HASH = 2;</code>
     */
    WRONG_HASH(2),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN_ERROR = 0;</code>
     */
    public static final int UNKNOWN_ERROR_VALUE = 0;
    /**
     * <code>SUCCESS = 1;</code>
     */
    public static final int SUCCESS_VALUE = 1;
    /**
     * <code>WRONG_HASH = 2;</code>
     */
    public static final int WRONG_HASH_VALUE = 2;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static authorize_error valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static authorize_error forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_ERROR;
        case 1: return SUCCESS;
        case 2: return WRONG_HASH;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<authorize_error>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        authorize_error> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<authorize_error>() {
            @Override
            public authorize_error findValueByNumber(int number) {
              return authorize_error.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return AuthorizeErrorVerifier.INSTANCE;
    }

    public static final class AuthorizeErrorVerifier implements
        com.google.protobuf.Internal.EnumVerifier {
      public static final com.google.protobuf.Internal.EnumVerifier
          INSTANCE = new AuthorizeErrorVerifier();

      @java.lang.Override
      public boolean isInRange(int number) {
        return authorize_error.forNumber(number) != null;
      }
    };

    public final int value;

    private authorize_error(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code ctrl.op_error}
   */
  public enum op_error
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>OP_NO_ERROR = 0;</code>
     */
    OP_NO_ERROR(0),
    /**
     * <code>OP_UNKNOWN_ERROR = 1;</code>
     */
    OP_UNKNOWN_ERROR(1),
    /**
     * <code>OP_UNKNOWN_CHAN = 2;</code>
     */
    OP_UNKNOWN_CHAN(2),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>OP_NO_ERROR = 0;</code>
     */
    public static final int OP_NO_ERROR_VALUE = 0;
    /**
     * <code>OP_UNKNOWN_ERROR = 1;</code>
     */
    public static final int OP_UNKNOWN_ERROR_VALUE = 1;
    /**
     * <code>OP_UNKNOWN_CHAN = 2;</code>
     */
    public static final int OP_UNKNOWN_CHAN_VALUE = 2;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static op_error valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static op_error forNumber(int value) {
      switch (value) {
        case 0: return OP_NO_ERROR;
        case 1: return OP_UNKNOWN_ERROR;
        case 2: return OP_UNKNOWN_CHAN;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<op_error>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        op_error> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<op_error>() {
            @Override
            public op_error findValueByNumber(int number) {
              return op_error.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return OpErrorVerifier.INSTANCE;
    }

    public static final class OpErrorVerifier implements
        com.google.protobuf.Internal.EnumVerifier {
      public static final com.google.protobuf.Internal.EnumVerifier
          INSTANCE = new OpErrorVerifier();

      @java.lang.Override
      public boolean isInRange(int number) {
        return op_error.forNumber(number) != null;
      }
    };

    public final int value;

    private op_error(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code ctrl.channel}
   */
  public enum channel
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_CHAN = 0;</code>
     */
    UNKNOWN_CHAN(0),
    /**
     * <code>CTRL = 1;</code>
     */
    CTRL(1),
    /**
     * <code>SETTINGS = 2;</code>
     */
    SETTINGS(2),
    /**
     * <code>LOGS = 3;</code>
     */
    LOGS(3),
    /**
     * <code>UPDATE = 4;</code>
     */
    UPDATE(4),
    /**
     * <code>GPS = 5;</code>
     */
    GPS(5),
    /**
     * <code>INFO = 6;</code>
     */
    INFO(6),
    /**
     * <code>RAW_DATA = 7;</code>
     */
    RAW_DATA(7),
    /**
     * <code>DEBUG = 8;</code>
     */
    DEBUG(8),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN_CHAN = 0;</code>
     */
    public static final int UNKNOWN_CHAN_VALUE = 0;
    /**
     * <code>CTRL = 1;</code>
     */
    public static final int CTRL_VALUE = 1;
    /**
     * <code>SETTINGS = 2;</code>
     */
    public static final int SETTINGS_VALUE = 2;
    /**
     * <code>LOGS = 3;</code>
     */
    public static final int LOGS_VALUE = 3;
    /**
     * <code>UPDATE = 4;</code>
     */
    public static final int UPDATE_VALUE = 4;
    /**
     * <code>GPS = 5;</code>
     */
    public static final int GPS_VALUE = 5;
    /**
     * <code>INFO = 6;</code>
     */
    public static final int INFO_VALUE = 6;
    /**
     * <code>RAW_DATA = 7;</code>
     */
    public static final int RAW_DATA_VALUE = 7;
    /**
     * <code>DEBUG = 8;</code>
     */
    public static final int DEBUG_VALUE = 8;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static channel valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static channel forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_CHAN;
        case 1: return CTRL;
        case 2: return SETTINGS;
        case 3: return LOGS;
        case 4: return UPDATE;
        case 5: return GPS;
        case 6: return INFO;
        case 7: return RAW_DATA;
        case 8: return DEBUG;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<channel>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        channel> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<channel>() {
            @Override
            public channel findValueByNumber(int number) {
              return channel.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return ChannelVerifier.INSTANCE;
    }

    public static final class ChannelVerifier implements
        com.google.protobuf.Internal.EnumVerifier {
      public static final com.google.protobuf.Internal.EnumVerifier
          INSTANCE = new ChannelVerifier();

      @java.lang.Override
      public boolean isInRange(int number) {
        return channel.forNumber(number) != null;
      }
    };

    public final int value;

    private channel(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code ctrl.operation}
   */
  public enum operation
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_OP = 0;</code>
     */
    UNKNOWN_OP(0),
    /**
     * <code>OPEN = 1;</code>
     */
    OPEN(1),
    /**
     * <code>CLOSE = 2;</code>
     */
    CLOSE(2),
    /**
     * <code>PRIORITY_SET = 3;</code>
     */
    PRIORITY_SET(3),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN_OP = 0;</code>
     */
    public static final int UNKNOWN_OP_VALUE = 0;
    /**
     * <code>OPEN = 1;</code>
     */
    public static final int OPEN_VALUE = 1;
    /**
     * <code>CLOSE = 2;</code>
     */
    public static final int CLOSE_VALUE = 2;
    /**
     * <code>PRIORITY_SET = 3;</code>
     */
    public static final int PRIORITY_SET_VALUE = 3;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static operation valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static operation forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_OP;
        case 1: return OPEN;
        case 2: return CLOSE;
        case 3: return PRIORITY_SET;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<operation>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        operation> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<operation>() {
            @Override
            public operation findValueByNumber(int number) {
              return operation.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return OperationVerifier.INSTANCE;
    }

    public static final class OperationVerifier implements
        com.google.protobuf.Internal.EnumVerifier {
      public static final com.google.protobuf.Internal.EnumVerifier
          INSTANCE = new OperationVerifier();

      @java.lang.Override
      public boolean isInRange(int number) {
        return operation.forNumber(number) != null;
      }
    };

    public final int value;

    private operation(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code ctrl.priority}
   */
  public enum priority
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_PRIO = 0;</code>
     */
    UNKNOWN_PRIO(0),
    /**
     * <code>VERY_HIGH = 1;</code>
     */
    VERY_HIGH(1),
    /**
     * <code>HIGH = 5;</code>
     */
    HIGH(5),
    /**
     * <code>MIDDLE = 10;</code>
     */
    MIDDLE(10),
    /**
     * <code>LOW = 15;</code>
     */
    LOW(15),
    /**
     * <code>VERY_LOW = 20;</code>
     */
    VERY_LOW(20),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN_PRIO = 0;</code>
     */
    public static final int UNKNOWN_PRIO_VALUE = 0;
    /**
     * <code>VERY_HIGH = 1;</code>
     */
    public static final int VERY_HIGH_VALUE = 1;
    /**
     * <code>HIGH = 5;</code>
     */
    public static final int HIGH_VALUE = 5;
    /**
     * <code>MIDDLE = 10;</code>
     */
    public static final int MIDDLE_VALUE = 10;
    /**
     * <code>LOW = 15;</code>
     */
    public static final int LOW_VALUE = 15;
    /**
     * <code>VERY_LOW = 20;</code>
     */
    public static final int VERY_LOW_VALUE = 20;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static priority valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static priority forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_PRIO;
        case 1: return VERY_HIGH;
        case 5: return HIGH;
        case 10: return MIDDLE;
        case 15: return LOW;
        case 20: return VERY_LOW;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<priority>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        priority> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<priority>() {
            @Override
            public priority findValueByNumber(int number) {
              return priority.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return PriorityVerifier.INSTANCE;
    }

    public static final class PriorityVerifier implements
        com.google.protobuf.Internal.EnumVerifier {
      public static final com.google.protobuf.Internal.EnumVerifier
          INSTANCE = new PriorityVerifier();

      @java.lang.Override
      public boolean isInRange(int number) {
        return priority.forNumber(number) != null;
      }
    };

    public final int value;

    private priority(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code ctrl.board_type}
   */
  public enum board_type
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_BOARD = 0;</code>
     */
    UNKNOWN_BOARD(0),
    /**
     * <code>CPU = 1;</code>
     */
    CPU(1),
    /**
     * <code>COMM = 2;</code>
     */
    COMM(2),
    /**
     * <code>BRIDGE = 3;</code>
     */
    BRIDGE(3),
    /**
     * <code>BRIDGE_TOP = 4;</code>
     */
    BRIDGE_TOP(4),
    /**
     * <code>POWER = 5;</code>
     */
    POWER(5),
    ZOOVBOX_MAIN(6),
    ZOOVBOX_TOUCH(7),
    /**
     * <code>EDOCK_MAIN = 8;</code>
     */
    EDOCK_MAIN(8),
    /**
     * <code>EDOCK_DETECT = 9;</code>
     */
    EDOCK_DETECT(9),
    /**
     * <code>FLEX_COM = 10;</code>
     */
    FLEX_COM(10),
    /**
     * <code>RFID = 11;</code>
     */
    RFID(11),
    /**
     * <code>HEAVY_LOCK = 12;</code>
     */
    HEAVY_LOCK(12),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN_BOARD = 0;</code>
     */
    public static final int UNKNOWN_BOARD_VALUE = 0;
    /**
     * <code>CPU = 1;</code>
     */
    public static final int CPU_VALUE = 1;
    /**
     * <code>COMM = 2;</code>
     */
    public static final int COMM_VALUE = 2;
    /**
     * <code>BRIDGE = 3;</code>
     */
    public static final int BRIDGE_VALUE = 3;
    /**
     * <code>BRIDGE_TOP = 4;</code>
     */
    public static final int BRIDGE_TOP_VALUE = 4;
    /**
     * <code>POWER = 5;</code>
     */
    public static final int POWER_VALUE = 5;
    public static final int ZOOVBOX_MAIN_VALUE = 6;
    public static final int ZOOVBOX_TOUCH_VALUE = 7;
    /**
     * <code>EDOCK_MAIN = 8;</code>
     */
    public static final int EDOCK_MAIN_VALUE = 8;
    /**
     * <code>EDOCK_DETECT = 9;</code>
     */
    public static final int EDOCK_DETECT_VALUE = 9;
    /**
     * <code>FLEX_COM = 10;</code>
     */
    public static final int FLEX_COM_VALUE = 10;
    /**
     * <code>RFID = 11;</code>
     */
    public static final int RFID_VALUE = 11;
    /**
     * <code>HEAVY_LOCK = 12;</code>
     */
    public static final int HEAVY_LOCK_VALUE = 12;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static board_type valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static board_type forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_BOARD;
        case 1: return CPU;
        case 2: return COMM;
        case 3: return BRIDGE;
        case 4: return BRIDGE_TOP;
        case 5: return POWER;
        case 6: return ZOOVBOX_MAIN;
        case 7: return ZOOVBOX_TOUCH;
        case 8: return EDOCK_MAIN;
        case 9: return EDOCK_DETECT;
        case 10: return FLEX_COM;
        case 11: return RFID;
        case 12: return HEAVY_LOCK;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<board_type>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        board_type> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<board_type>() {
            @Override
            public board_type findValueByNumber(int number) {
              return board_type.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return BoardTypeVerifier.INSTANCE;
    }

    public static final class BoardTypeVerifier implements
        com.google.protobuf.Internal.EnumVerifier {
      public static final com.google.protobuf.Internal.EnumVerifier
          INSTANCE = new BoardTypeVerifier();

      @java.lang.Override
      public boolean isInRange(int number) {
        return board_type.forNumber(number) != null;
      }
    };

    public final int value;

    private board_type(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code ctrl.project_type}
   */
  public enum project_type
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>PROJECT_UNKNOWN = 0;</code>
     */
    PROJECT_UNKNOWN(0),
    /**
     * <code>PROJECT_MAIN01 = 1;</code>
     */
    PROJECT_MAIN01(1),
    /**
     * <code>PROJECT_CONTROLLER01 = 2;</code>
     */
    PROJECT_CONTROLLER01(2),
    /**
     * <code>PROJECT_MAIN02 = 3;</code>
     */
    PROJECT_MAIN02(3),
    /**
     * <code>PROJECT_CONTROLLER02 = 4;</code>
     */
    PROJECT_CONTROLLER02(4),
    PROJECT_ZOOVBOX01(5),
    /**
     * <code>PROJECT_MAINBOX01 = 6;</code>
     */
    PROJECT_MAINBOX01(6),
    /**
     * <code>PROJECT_FLEX = 7;</code>
     */
    PROJECT_FLEX(7),
    /**
     * <code>PROJECT_CONTROLLER03 = 8;</code>
     */
    PROJECT_CONTROLLER03(8),
    /**
     * <code>PROJECT_RFID01 = 9;</code>
     */
    PROJECT_RFID01(9),
    /**
     * <code>PROJECT_HEAVY_LOCK01 = 10;</code>
     */
    PROJECT_HEAVY_LOCK01(10),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>PROJECT_UNKNOWN = 0;</code>
     */
    public static final int PROJECT_UNKNOWN_VALUE = 0;
    /**
     * <code>PROJECT_MAIN01 = 1;</code>
     */
    public static final int PROJECT_MAIN01_VALUE = 1;
    /**
     * <code>PROJECT_CONTROLLER01 = 2;</code>
     */
    public static final int PROJECT_CONTROLLER01_VALUE = 2;
    /**
     * <code>PROJECT_MAIN02 = 3;</code>
     */
    public static final int PROJECT_MAIN02_VALUE = 3;
    /**
     * <code>PROJECT_CONTROLLER02 = 4;</code>
     */
    public static final int PROJECT_CONTROLLER02_VALUE = 4;
    public static final int PROJECT_ZOOVBOX01_VALUE = 5;
    /**
     * <code>PROJECT_MAINBOX01 = 6;</code>
     */
    public static final int PROJECT_MAINBOX01_VALUE = 6;
    /**
     * <code>PROJECT_FLEX = 7;</code>
     */
    public static final int PROJECT_FLEX_VALUE = 7;
    /**
     * <code>PROJECT_CONTROLLER03 = 8;</code>
     */
    public static final int PROJECT_CONTROLLER03_VALUE = 8;
    /**
     * <code>PROJECT_RFID01 = 9;</code>
     */
    public static final int PROJECT_RFID01_VALUE = 9;
    /**
     * <code>PROJECT_HEAVY_LOCK01 = 10;</code>
     */
    public static final int PROJECT_HEAVY_LOCK01_VALUE = 10;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static project_type valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static project_type forNumber(int value) {
      switch (value) {
        case 0: return PROJECT_UNKNOWN;
        case 1: return PROJECT_MAIN01;
        case 2: return PROJECT_CONTROLLER01;
        case 3: return PROJECT_MAIN02;
        case 4: return PROJECT_CONTROLLER02;
        case 5: return PROJECT_ZOOVBOX01;
        case 6: return PROJECT_MAINBOX01;
        case 7: return PROJECT_FLEX;
        case 8: return PROJECT_CONTROLLER03;
        case 9: return PROJECT_RFID01;
        case 10: return PROJECT_HEAVY_LOCK01;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<project_type>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        project_type> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<project_type>() {
            @Override
            public project_type findValueByNumber(int number) {
              return project_type.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return ProjectTypeVerifier.INSTANCE;
    }

    public static final class ProjectTypeVerifier implements
        com.google.protobuf.Internal.EnumVerifier {
      public static final com.google.protobuf.Internal.EnumVerifier
          INSTANCE = new ProjectTypeVerifier();

      @java.lang.Override
      public boolean isInRange(int number) {
        return project_type.forNumber(number) != null;
      }
    };

    public final int value;

    private project_type(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code ctrl.product}
   */
  public enum product
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>PRODUCT_UNKNOWN = 0;</code>
     */
    PRODUCT_UNKNOWN(0),
    PRODUCT_ZOOV01(1),
    PRODUCT_ZOOV02(2),
    /**
     * <code>PRODUCT_EDOCK01 = 3;</code>
     */
    PRODUCT_EDOCK01(3),
    PRODUCT_ZOOV03(4),
    /**
     * <code>PRODUCT_FLEX = 5;</code>
     */
    PRODUCT_FLEX(5),
    /**
     * <code>PRODUCT_PROTO = 6;</code>
     */
    PRODUCT_PROTO(6),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>PRODUCT_UNKNOWN = 0;</code>
     */
    public static final int PRODUCT_UNKNOWN_VALUE = 0;
    public static final int PRODUCT_ZOOV01_VALUE = 1;
    public static final int PRODUCT_ZOOV02_VALUE = 2;
    /**
     * <code>PRODUCT_EDOCK01 = 3;</code>
     */
    public static final int PRODUCT_EDOCK01_VALUE = 3;
    public static final int PRODUCT_ZOOV03_VALUE = 4;
    /**
     * <code>PRODUCT_FLEX = 5;</code>
     */
    public static final int PRODUCT_FLEX_VALUE = 5;
    /**
     * <code>PRODUCT_PROTO = 6;</code>
     */
    public static final int PRODUCT_PROTO_VALUE = 6;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static product valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static product forNumber(int value) {
      switch (value) {
        case 0: return PRODUCT_UNKNOWN;
        case 1: return PRODUCT_ZOOV01;
        case 2: return PRODUCT_ZOOV02;
        case 3: return PRODUCT_EDOCK01;
        case 4: return PRODUCT_ZOOV03;
        case 5: return PRODUCT_FLEX;
        case 6: return PRODUCT_PROTO;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<product>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        product> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<product>() {
            @Override
            public product findValueByNumber(int number) {
              return product.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return ProductVerifier.INSTANCE;
    }

    public static final class ProductVerifier implements
        com.google.protobuf.Internal.EnumVerifier {
      public static final com.google.protobuf.Internal.EnumVerifier
          INSTANCE = new ProductVerifier();

      @java.lang.Override
      public boolean isInRange(int number) {
        return product.forNumber(number) != null;
      }
    };

    public final int value;

    private product(int value) {
      this.value = value;
    }
  }

  public interface ctrl_messageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.ctrl.sync sync = 1;</code>
     * @return Whether the sync field is set.
     */
    boolean hasSync();
    /**
     * <code>.ctrl.sync sync = 1;</code>
     * @return The sync.
     */
    device.control.Ctrl.sync getSync();

    /**
     * <code>.ctrl.info info = 2;</code>
     * @return Whether the info field is set.
     */
    boolean hasInfo();
    /**
     * <code>.ctrl.info info = 2;</code>
     * @return The info.
     */
    device.control.Ctrl.info getInfo();

    /**
     * <code>.ctrl.handshake handshake = 3;</code>
     * @return Whether the handshake field is set.
     */
    boolean hasHandshake();
    /**
     * <code>.ctrl.handshake handshake = 3;</code>
     * @return The handshake.
     */
    device.control.Ctrl.handshake getHandshake();

    /**
     * <code>.ctrl.channel_op channel_op = 4;</code>
     * @return Whether the channelOp field is set.
     */
    boolean hasChannelOp();
    /**
     * <code>.ctrl.channel_op channel_op = 4;</code>
     * @return The channelOp.
     */
    device.control.Ctrl.channel_op getChannelOp();

    /**
     * <code>.ctrl.authorize authorize = 5;</code>
     * @return Whether the authorize field is set.
     */
    boolean hasAuthorize();
    /**
     * <code>.ctrl.authorize authorize = 5;</code>
     * @return The authorize.
     */
    device.control.Ctrl.authorize getAuthorize();

    public device.control.Ctrl.ctrl_message.MsgCase getMsgCase();
  }
  /**
   * Protobuf type {@code ctrl.ctrl_message}
   */
  public  static final class ctrl_message extends
      com.google.protobuf.GeneratedMessageLite<
          ctrl_message, ctrl_message.Builder> implements
      ctrl_messageOrBuilder {
    private ctrl_message() {
    }
    private int msgCase_ = 0;
    private java.lang.Object msg_;
    public enum MsgCase {
      SYNC(1),
      INFO(2),
      HANDSHAKE(3),
      CHANNEL_OP(4),
      AUTHORIZE(5),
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
      @java.lang.Deprecated
      public static MsgCase valueOf(int value) {
        return forNumber(value);
      }

      public static MsgCase forNumber(int value) {
        switch (value) {
          case 1: return SYNC;
          case 2: return INFO;
          case 3: return HANDSHAKE;
          case 4: return CHANNEL_OP;
          case 5: return AUTHORIZE;
          case 0: return MSG_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    public MsgCase
    getMsgCase() {
      return MsgCase.forNumber(
          msgCase_);
    }

    private void clearMsg() {
      msgCase_ = 0;
      msg_ = null;
    }

    public static final int SYNC_FIELD_NUMBER = 1;
    /**
     * <code>.ctrl.sync sync = 1;</code>
     * @return Whether the sync field is set.
     */
    @java.lang.Override
    public boolean hasSync() {
      return msgCase_ == 1;
    }
    /**
     * <code>.ctrl.sync sync = 1;</code>
     * @return The sync.
     */
    @java.lang.Override
    public device.control.Ctrl.sync getSync() {
      if (msgCase_ == 1) {
         return (device.control.Ctrl.sync) msg_;
      }
      return device.control.Ctrl.sync.getDefaultInstance();
    }
    /**
     * <code>.ctrl.sync sync = 1;</code>
     */
    private void setSync(device.control.Ctrl.sync value) {
      value.getClass();
    msg_ = value;
      msgCase_ = 1;
    }
    /**
     * <code>.ctrl.sync sync = 1;</code>
     */
    private void mergeSync(device.control.Ctrl.sync value) {
      value.getClass();
      if (msgCase_ == 1 &&
          msg_ != device.control.Ctrl.sync.getDefaultInstance()) {
        msg_ = device.control.Ctrl.sync.newBuilder((device.control.Ctrl.sync) msg_)
            .mergeFrom(value).buildPartial();
      } else {
        msg_ = value;
      }
      msgCase_ = 1;
    }
    /**
     * <code>.ctrl.sync sync = 1;</code>
     */
    private void clearSync() {
      if (msgCase_ == 1) {
        msgCase_ = 0;
        msg_ = null;
      }
    }

    public static final int INFO_FIELD_NUMBER = 2;
    /**
     * <code>.ctrl.info info = 2;</code>
     * @return Whether the info field is set.
     */
    @java.lang.Override
    public boolean hasInfo() {
      return msgCase_ == 2;
    }
    /**
     * <code>.ctrl.info info = 2;</code>
     * @return The info.
     */
    @java.lang.Override
    public device.control.Ctrl.info getInfo() {
      if (msgCase_ == 2) {
         return (device.control.Ctrl.info) msg_;
      }
      return device.control.Ctrl.info.getDefaultInstance();
    }
    /**
     * <code>.ctrl.info info = 2;</code>
     */
    private void setInfo(device.control.Ctrl.info value) {
      value.getClass();
    msg_ = value;
      msgCase_ = 2;
    }
    /**
     * <code>.ctrl.info info = 2;</code>
     */
    private void mergeInfo(device.control.Ctrl.info value) {
      value.getClass();
      if (msgCase_ == 2 &&
          msg_ != device.control.Ctrl.info.getDefaultInstance()) {
        msg_ = device.control.Ctrl.info.newBuilder((device.control.Ctrl.info) msg_)
            .mergeFrom(value).buildPartial();
      } else {
        msg_ = value;
      }
      msgCase_ = 2;
    }
    /**
     * <code>.ctrl.info info = 2;</code>
     */
    private void clearInfo() {
      if (msgCase_ == 2) {
        msgCase_ = 0;
        msg_ = null;
      }
    }

    public static final int HANDSHAKE_FIELD_NUMBER = 3;
    /**
     * <code>.ctrl.handshake handshake = 3;</code>
     * @return Whether the handshake field is set.
     */
    @java.lang.Override
    public boolean hasHandshake() {
      return msgCase_ == 3;
    }
    /**
     * <code>.ctrl.handshake handshake = 3;</code>
     * @return The handshake.
     */
    @java.lang.Override
    public device.control.Ctrl.handshake getHandshake() {
      if (msgCase_ == 3) {
         return (device.control.Ctrl.handshake) msg_;
      }
      return device.control.Ctrl.handshake.getDefaultInstance();
    }
    /**
     * <code>.ctrl.handshake handshake = 3;</code>
     */
    private void setHandshake(device.control.Ctrl.handshake value) {
      value.getClass();
    msg_ = value;
      msgCase_ = 3;
    }
    /**
     * <code>.ctrl.handshake handshake = 3;</code>
     */
    private void mergeHandshake(device.control.Ctrl.handshake value) {
      value.getClass();
      if (msgCase_ == 3 &&
          msg_ != device.control.Ctrl.handshake.getDefaultInstance()) {
        msg_ = device.control.Ctrl.handshake.newBuilder((device.control.Ctrl.handshake) msg_)
            .mergeFrom(value).buildPartial();
      } else {
        msg_ = value;
      }
      msgCase_ = 3;
    }
    /**
     * <code>.ctrl.handshake handshake = 3;</code>
     */
    private void clearHandshake() {
      if (msgCase_ == 3) {
        msgCase_ = 0;
        msg_ = null;
      }
    }

    public static final int CHANNEL_OP_FIELD_NUMBER = 4;
    /**
     * <code>.ctrl.channel_op channel_op = 4;</code>
     * @return Whether the channelOp field is set.
     */
    @java.lang.Override
    public boolean hasChannelOp() {
      return msgCase_ == 4;
    }
    /**
     * <code>.ctrl.channel_op channel_op = 4;</code>
     * @return The channelOp.
     */
    @java.lang.Override
    public device.control.Ctrl.channel_op getChannelOp() {
      if (msgCase_ == 4) {
         return (device.control.Ctrl.channel_op) msg_;
      }
      return device.control.Ctrl.channel_op.getDefaultInstance();
    }
    /**
     * <code>.ctrl.channel_op channel_op = 4;</code>
     */
    private void setChannelOp(device.control.Ctrl.channel_op value) {
      value.getClass();
    msg_ = value;
      msgCase_ = 4;
    }
    /**
     * <code>.ctrl.channel_op channel_op = 4;</code>
     */
    private void mergeChannelOp(device.control.Ctrl.channel_op value) {
      value.getClass();
      if (msgCase_ == 4 &&
          msg_ != device.control.Ctrl.channel_op.getDefaultInstance()) {
        msg_ = device.control.Ctrl.channel_op.newBuilder((device.control.Ctrl.channel_op) msg_)
            .mergeFrom(value).buildPartial();
      } else {
        msg_ = value;
      }
      msgCase_ = 4;
    }
    /**
     * <code>.ctrl.channel_op channel_op = 4;</code>
     */
    private void clearChannelOp() {
      if (msgCase_ == 4) {
        msgCase_ = 0;
        msg_ = null;
      }
    }

    public static final int AUTHORIZE_FIELD_NUMBER = 5;
    /**
     * <code>.ctrl.authorize authorize = 5;</code>
     * @return Whether the authorize field is set.
     */
    @java.lang.Override
    public boolean hasAuthorize() {
      return msgCase_ == 5;
    }
    /**
     * <code>.ctrl.authorize authorize = 5;</code>
     * @return The authorize.
     */
    @java.lang.Override
    public device.control.Ctrl.authorize getAuthorize() {
      if (msgCase_ == 5) {
         return (device.control.Ctrl.authorize) msg_;
      }
      return device.control.Ctrl.authorize.getDefaultInstance();
    }
    /**
     * <code>.ctrl.authorize authorize = 5;</code>
     */
    private void setAuthorize(device.control.Ctrl.authorize value) {
      value.getClass();
    msg_ = value;
      msgCase_ = 5;
    }
    /**
     * <code>.ctrl.authorize authorize = 5;</code>
     */
    private void mergeAuthorize(device.control.Ctrl.authorize value) {
      value.getClass();
      if (msgCase_ == 5 &&
          msg_ != device.control.Ctrl.authorize.getDefaultInstance()) {
        msg_ = device.control.Ctrl.authorize.newBuilder((device.control.Ctrl.authorize) msg_)
            .mergeFrom(value).buildPartial();
      } else {
        msg_ = value;
      }
      msgCase_ = 5;
    }
    /**
     * <code>.ctrl.authorize authorize = 5;</code>
     */
    private void clearAuthorize() {
      if (msgCase_ == 5) {
        msgCase_ = 0;
        msg_ = null;
      }
    }

    public static device.control.Ctrl.ctrl_message parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static device.control.Ctrl.ctrl_message parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static device.control.Ctrl.ctrl_message parseDelimitedFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static device.control.Ctrl.ctrl_message parseFrom(
       java.nio.ByteBuffer data,
       com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static device.control.Ctrl.ctrl_message parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static device.control.Ctrl.ctrl_message parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static device.control.Ctrl.ctrl_message parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static device.control.Ctrl.ctrl_message parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static device.control.Ctrl.ctrl_message parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static device.control.Ctrl.ctrl_message parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static device.control.Ctrl.ctrl_message parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static device.control.Ctrl.ctrl_message parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(device.control.Ctrl.ctrl_message prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ctrl.ctrl_message}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          device.control.Ctrl.ctrl_message, Builder> implements
        device.control.Ctrl.ctrl_messageOrBuilder {
      // Construct using device.control.Ctrl.ctrl_message.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public MsgCase
          getMsgCase() {
        return instance.getMsgCase();
      }

      public Builder clearMsg() {
        copyOnWrite();
        instance.clearMsg();
        return this;
      }


      /**
       * <code>.ctrl.sync sync = 1;</code>
       * @return Whether the sync field is set.
       */
      @java.lang.Override
      public boolean hasSync() {
        return instance.hasSync();
      }
      /**
       * <code>.ctrl.sync sync = 1;</code>
       * @return The sync.
       */
      @java.lang.Override
      public device.control.Ctrl.sync getSync() {
        return instance.getSync();
      }
      /**
       * <code>.ctrl.sync sync = 1;</code>
       */
      public Builder setSync(device.control.Ctrl.sync value) {
        copyOnWrite();
        instance.setSync(value);
        return this;
        }
      /**
       * <code>.ctrl.sync sync = 1;</code>
       */
      public Builder setSync(
          device.control.Ctrl.sync.Builder builderForValue) {
        copyOnWrite();
        instance.setSync(builderForValue.build());
        return this;
      }
      /**
       * <code>.ctrl.sync sync = 1;</code>
       */
      public Builder mergeSync(device.control.Ctrl.sync value) {
        copyOnWrite();
        instance.mergeSync(value);
        return this;
      }
      /**
       * <code>.ctrl.sync sync = 1;</code>
       */
      public Builder clearSync() {
        copyOnWrite();
        instance.clearSync();
        return this;
      }

      /**
       * <code>.ctrl.info info = 2;</code>
       * @return Whether the info field is set.
       */
      @java.lang.Override
      public boolean hasInfo() {
        return instance.hasInfo();
      }
      /**
       * <code>.ctrl.info info = 2;</code>
       * @return The info.
       */
      @java.lang.Override
      public device.control.Ctrl.info getInfo() {
        return instance.getInfo();
      }
      /**
       * <code>.ctrl.info info = 2;</code>
       */
      public Builder setInfo(device.control.Ctrl.info value) {
        copyOnWrite();
        instance.setInfo(value);
        return this;
        }
      /**
       * <code>.ctrl.info info = 2;</code>
       */
      public Builder setInfo(
          device.control.Ctrl.info.Builder builderForValue) {
        copyOnWrite();
        instance.setInfo(builderForValue.build());
        return this;
      }
      /**
       * <code>.ctrl.info info = 2;</code>
       */
      public Builder mergeInfo(device.control.Ctrl.info value) {
        copyOnWrite();
        instance.mergeInfo(value);
        return this;
      }
      /**
       * <code>.ctrl.info info = 2;</code>
       */
      public Builder clearInfo() {
        copyOnWrite();
        instance.clearInfo();
        return this;
      }

      /**
       * <code>.ctrl.handshake handshake = 3;</code>
       * @return Whether the handshake field is set.
       */
      @java.lang.Override
      public boolean hasHandshake() {
        return instance.hasHandshake();
      }
      /**
       * <code>.ctrl.handshake handshake = 3;</code>
       * @return The handshake.
       */
      @java.lang.Override
      public device.control.Ctrl.handshake getHandshake() {
        return instance.getHandshake();
      }
      /**
       * <code>.ctrl.handshake handshake = 3;</code>
       */
      public Builder setHandshake(device.control.Ctrl.handshake value) {
        copyOnWrite();
        instance.setHandshake(value);
        return this;
        }
      /**
       * <code>.ctrl.handshake handshake = 3;</code>
       */
      public Builder setHandshake(
          device.control.Ctrl.handshake.Builder builderForValue) {
        copyOnWrite();
        instance.setHandshake(builderForValue.build());
        return this;
      }
      /**
       * <code>.ctrl.handshake handshake = 3;</code>
       */
      public Builder mergeHandshake(device.control.Ctrl.handshake value) {
        copyOnWrite();
        instance.mergeHandshake(value);
        return this;
      }
      /**
       * <code>.ctrl.handshake handshake = 3;</code>
       */
      public Builder clearHandshake() {
        copyOnWrite();
        instance.clearHandshake();
        return this;
      }

      /**
       * <code>.ctrl.channel_op channel_op = 4;</code>
       * @return Whether the channelOp field is set.
       */
      @java.lang.Override
      public boolean hasChannelOp() {
        return instance.hasChannelOp();
      }
      /**
       * <code>.ctrl.channel_op channel_op = 4;</code>
       * @return The channelOp.
       */
      @java.lang.Override
      public device.control.Ctrl.channel_op getChannelOp() {
        return instance.getChannelOp();
      }
      /**
       * <code>.ctrl.channel_op channel_op = 4;</code>
       */
      public Builder setChannelOp(device.control.Ctrl.channel_op value) {
        copyOnWrite();
        instance.setChannelOp(value);
        return this;
        }
      /**
       * <code>.ctrl.channel_op channel_op = 4;</code>
       */
      public Builder setChannelOp(
          device.control.Ctrl.channel_op.Builder builderForValue) {
        copyOnWrite();
        instance.setChannelOp(builderForValue.build());
        return this;
      }
      /**
       * <code>.ctrl.channel_op channel_op = 4;</code>
       */
      public Builder mergeChannelOp(device.control.Ctrl.channel_op value) {
        copyOnWrite();
        instance.mergeChannelOp(value);
        return this;
      }
      /**
       * <code>.ctrl.channel_op channel_op = 4;</code>
       */
      public Builder clearChannelOp() {
        copyOnWrite();
        instance.clearChannelOp();
        return this;
      }

      /**
       * <code>.ctrl.authorize authorize = 5;</code>
       * @return Whether the authorize field is set.
       */
      @java.lang.Override
      public boolean hasAuthorize() {
        return instance.hasAuthorize();
      }
      /**
       * <code>.ctrl.authorize authorize = 5;</code>
       * @return The authorize.
       */
      @java.lang.Override
      public device.control.Ctrl.authorize getAuthorize() {
        return instance.getAuthorize();
      }
      /**
       * <code>.ctrl.authorize authorize = 5;</code>
       */
      public Builder setAuthorize(device.control.Ctrl.authorize value) {
        copyOnWrite();
        instance.setAuthorize(value);
        return this;
        }
      /**
       * <code>.ctrl.authorize authorize = 5;</code>
       */
      public Builder setAuthorize(
          device.control.Ctrl.authorize.Builder builderForValue) {
        copyOnWrite();
        instance.setAuthorize(builderForValue.build());
        return this;
      }
      /**
       * <code>.ctrl.authorize authorize = 5;</code>
       */
      public Builder mergeAuthorize(device.control.Ctrl.authorize value) {
        copyOnWrite();
        instance.mergeAuthorize(value);
        return this;
      }
      /**
       * <code>.ctrl.authorize authorize = 5;</code>
       */
      public Builder clearAuthorize() {
        copyOnWrite();
        instance.clearAuthorize();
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
          return new device.control.Ctrl.ctrl_message();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "msg_",
              "msgCase_",
              device.control.Ctrl.sync.class,
              device.control.Ctrl.info.class,
              device.control.Ctrl.handshake.class,
              device.control.Ctrl.channel_op.class,
              device.control.Ctrl.authorize.class,
            };
            java.lang.String info =
                "\u0000\u0005\u0001\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001<\u0000\u0002" +
                "<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<device.control.Ctrl.ctrl_message> parser = PARSER;
          if (parser == null) {
            synchronized (device.control.Ctrl.ctrl_message.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<device.control.Ctrl.ctrl_message>(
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


    private static final device.control.Ctrl.ctrl_message DEFAULT_INSTANCE;
    static {
      ctrl_message defaultInstance = new ctrl_message();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ctrl_message.class, defaultInstance);
    }

    public static device.control.Ctrl.ctrl_message getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ctrl_message> PARSER;

    public static com.google.protobuf.Parser<ctrl_message> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface infoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>uint32 serial_number = 1;</code>
     * @return The serialNumber.
     */
    int getSerialNumber();

    /**
     * <code>uint32 version_major = 2;</code>
     * @return The versionMajor.
     */
    int getVersionMajor();

    /**
     * <code>uint32 version_minor = 3;</code>
     * @return The versionMinor.
     */
    int getVersionMinor();

    /**
     * <code>uint32 version_bugfix = 4;</code>
     * @return The versionBugfix.
     */
    int getVersionBugfix();

    /**
     * <code>.ctrl.os os = 5;</code>
     * @return The enum numeric value on the wire for os.
     */
    int getOsValue();
    /**
     * <code>.ctrl.os os = 5;</code>
     * @return The os.
     */
    device.control.Ctrl.os getOs();

    /**
     * <code>repeated .ctrl.project project = 6;</code>
     */
    java.util.List<device.control.Ctrl.project> 
        getProjectList();
    /**
     * <code>repeated .ctrl.project project = 6;</code>
     */
    device.control.Ctrl.project getProject(int index);
    /**
     * <code>repeated .ctrl.project project = 6;</code>
     */
    int getProjectCount();

    /**
     * <code>.ctrl.product product = 7;</code>
     * @return The enum numeric value on the wire for product.
     */
    int getProductValue();
    /**
     * <code>.ctrl.product product = 7;</code>
     * @return The product.
     */
    device.control.Ctrl.product getProduct();

    /**
     * <code>.ctrl.hl78_info hl78_info = 8;</code>
     * @return Whether the hl78Info field is set.
     */
    boolean hasHl78Info();
    /**
     * <code>.ctrl.hl78_info hl78_info = 8;</code>
     * @return The hl78Info.
     */
    device.control.Ctrl.hl78_info getHl78Info();

    /**
     * <code>.ctrl.product_config_info pc_info = 9;</code>
     * @return Whether the pcInfo field is set.
     */
    boolean hasPcInfo();
    /**
     * <code>.ctrl.product_config_info pc_info = 9;</code>
     * @return The pcInfo.
     */
    device.control.Ctrl.product_config_info getPcInfo();
  }
  /**
   * Protobuf type {@code ctrl.info}
   */
  public  static final class info extends
      com.google.protobuf.GeneratedMessageLite<
          info, info.Builder> implements
      infoOrBuilder {
    private info() {
      project_ = emptyProtobufList();
    }
    public static final int SERIAL_NUMBER_FIELD_NUMBER = 1;
    private int serialNumber_;
    /**
     * <code>uint32 serial_number = 1;</code>
     * @return The serialNumber.
     */
    @java.lang.Override
    public int getSerialNumber() {
      return serialNumber_;
    }
    /**
     * <code>uint32 serial_number = 1;</code>
     * @param value The serialNumber to set.
     */
    private void setSerialNumber(int value) {
      
      serialNumber_ = value;
    }
    /**
     * <code>uint32 serial_number = 1;</code>
     */
    private void clearSerialNumber() {
      serialNumber_ = 0;
    }

    public static final int VERSION_MAJOR_FIELD_NUMBER = 2;
    private int versionMajor_;
    /**
     * <code>uint32 version_major = 2;</code>
     * @return The versionMajor.
     */
    @java.lang.Override
    public int getVersionMajor() {
      return versionMajor_;
    }
    /**
     * <code>uint32 version_major = 2;</code>
     * @param value The versionMajor to set.
     */
    private void setVersionMajor(int value) {
      
      versionMajor_ = value;
    }
    /**
     * <code>uint32 version_major = 2;</code>
     */
    private void clearVersionMajor() {
      versionMajor_ = 0;
    }

    public static final int VERSION_MINOR_FIELD_NUMBER = 3;
    private int versionMinor_;
    /**
     * <code>uint32 version_minor = 3;</code>
     * @return The versionMinor.
     */
    @java.lang.Override
    public int getVersionMinor() {
      return versionMinor_;
    }
    /**
     * <code>uint32 version_minor = 3;</code>
     * @param value The versionMinor to set.
     */
    private void setVersionMinor(int value) {
      
      versionMinor_ = value;
    }
    /**
     * <code>uint32 version_minor = 3;</code>
     */
    private void clearVersionMinor() {
      versionMinor_ = 0;
    }

    public static final int VERSION_BUGFIX_FIELD_NUMBER = 4;
    private int versionBugfix_;
    /**
     * <code>uint32 version_bugfix = 4;</code>
     * @return The versionBugfix.
     */
    @java.lang.Override
    public int getVersionBugfix() {
      return versionBugfix_;
    }
    /**
     * <code>uint32 version_bugfix = 4;</code>
     * @param value The versionBugfix to set.
     */
    private void setVersionBugfix(int value) {
      
      versionBugfix_ = value;
    }
    /**
     * <code>uint32 version_bugfix = 4;</code>
     */
    private void clearVersionBugfix() {
      versionBugfix_ = 0;
    }

    public static final int OS_FIELD_NUMBER = 5;
    private int os_;
    /**
     * <code>.ctrl.os os = 5;</code>
     * @return The enum numeric value on the wire for os.
     */
    @java.lang.Override
    public int getOsValue() {
      return os_;
    }
    /**
     * <code>.ctrl.os os = 5;</code>
     * @return The os.
     */
    @java.lang.Override
    public device.control.Ctrl.os getOs() {
      device.control.Ctrl.os result = device.control.Ctrl.os.forNumber(os_);
      return result == null ? device.control.Ctrl.os.UNRECOGNIZED : result;
    }
    /**
     * <code>.ctrl.os os = 5;</code>
     * @param value The enum numeric value on the wire for os to set.
     */
    private void setOsValue(int value) {
        os_ = value;
    }
    /**
     * <code>.ctrl.os os = 5;</code>
     * @param value The os to set.
     */
    private void setOs(device.control.Ctrl.os value) {
      os_ = value.getNumber();
      
    }
    /**
     * <code>.ctrl.os os = 5;</code>
     */
    private void clearOs() {
      os_ = 0;
    }

    public static final int PROJECT_FIELD_NUMBER = 6;
    private com.google.protobuf.Internal.ProtobufList<device.control.Ctrl.project> project_;
    /**
     * <code>repeated .ctrl.project project = 6;</code>
     */
    @java.lang.Override
    public java.util.List<device.control.Ctrl.project> getProjectList() {
      return project_;
    }
    /**
     * <code>repeated .ctrl.project project = 6;</code>
     */
    public java.util.List<? extends device.control.Ctrl.projectOrBuilder> 
        getProjectOrBuilderList() {
      return project_;
    }
    /**
     * <code>repeated .ctrl.project project = 6;</code>
     */
    @java.lang.Override
    public int getProjectCount() {
      return project_.size();
    }
    /**
     * <code>repeated .ctrl.project project = 6;</code>
     */
    @java.lang.Override
    public device.control.Ctrl.project getProject(int index) {
      return project_.get(index);
    }
    /**
     * <code>repeated .ctrl.project project = 6;</code>
     */
    public device.control.Ctrl.projectOrBuilder getProjectOrBuilder(
        int index) {
      return project_.get(index);
    }
    private void ensureProjectIsMutable() {
      com.google.protobuf.Internal.ProtobufList<device.control.Ctrl.project> tmp = project_;
      if (!tmp.isModifiable()) {
        project_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated .ctrl.project project = 6;</code>
     */
    private void setProject(
        int index, device.control.Ctrl.project value) {
      value.getClass();
      ensureProjectIsMutable();
      project_.set(index, value);
    }
    /**
     * <code>repeated .ctrl.project project = 6;</code>
     */
    private void addProject(device.control.Ctrl.project value) {
      value.getClass();
      ensureProjectIsMutable();
      project_.add(value);
    }
    /**
     * <code>repeated .ctrl.project project = 6;</code>
     */
    private void addProject(
        int index, device.control.Ctrl.project value) {
      value.getClass();
      ensureProjectIsMutable();
      project_.add(index, value);
    }
    /**
     * <code>repeated .ctrl.project project = 6;</code>
     */
    private void addAllProject(
        java.lang.Iterable<? extends device.control.Ctrl.project> values) {
      ensureProjectIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, project_);
    }
    /**
     * <code>repeated .ctrl.project project = 6;</code>
     */
    private void clearProject() {
      project_ = emptyProtobufList();
    }
    /**
     * <code>repeated .ctrl.project project = 6;</code>
     */
    private void removeProject(int index) {
      ensureProjectIsMutable();
      project_.remove(index);
    }

    public static final int PRODUCT_FIELD_NUMBER = 7;
    private int product_;
    /**
     * <code>.ctrl.product product = 7;</code>
     * @return The enum numeric value on the wire for product.
     */
    @java.lang.Override
    public int getProductValue() {
      return product_;
    }
    /**
     * <code>.ctrl.product product = 7;</code>
     * @return The product.
     */
    @java.lang.Override
    public device.control.Ctrl.product getProduct() {
      device.control.Ctrl.product result = device.control.Ctrl.product.forNumber(product_);
      return result == null ? device.control.Ctrl.product.UNRECOGNIZED : result;
    }
    /**
     * <code>.ctrl.product product = 7;</code>
     * @param value The enum numeric value on the wire for product to set.
     */
    private void setProductValue(int value) {
        product_ = value;
    }
    /**
     * <code>.ctrl.product product = 7;</code>
     * @param value The product to set.
     */
    private void setProduct(device.control.Ctrl.product value) {
      product_ = value.getNumber();
      
    }
    /**
     * <code>.ctrl.product product = 7;</code>
     */
    private void clearProduct() {
      product_ = 0;
    }

    public static final int HL78_INFO_FIELD_NUMBER = 8;
    private device.control.Ctrl.hl78_info hl78Info_;
    /**
     * <code>.ctrl.hl78_info hl78_info = 8;</code>
     */
    @java.lang.Override
    public boolean hasHl78Info() {
      return hl78Info_ != null;
    }
    /**
     * <code>.ctrl.hl78_info hl78_info = 8;</code>
     */
    @java.lang.Override
    public device.control.Ctrl.hl78_info getHl78Info() {
      return hl78Info_ == null ? device.control.Ctrl.hl78_info.getDefaultInstance() : hl78Info_;
    }
    /**
     * <code>.ctrl.hl78_info hl78_info = 8;</code>
     */
    private void setHl78Info(device.control.Ctrl.hl78_info value) {
      value.getClass();
      hl78Info_ = value;
      
      }
    /**
     * <code>.ctrl.hl78_info hl78_info = 8;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeHl78Info(device.control.Ctrl.hl78_info value) {
      value.getClass();
      if (hl78Info_ != null &&
          hl78Info_ != device.control.Ctrl.hl78_info.getDefaultInstance()) {
        hl78Info_ =
          device.control.Ctrl.hl78_info.newBuilder(hl78Info_).mergeFrom(value).buildPartial();
      } else {
        hl78Info_ = value;
      }
      
    }
    /**
     * <code>.ctrl.hl78_info hl78_info = 8;</code>
     */
    private void clearHl78Info() {
      hl78Info_ = null;
    }

    public static final int PC_INFO_FIELD_NUMBER = 9;
    private device.control.Ctrl.product_config_info pcInfo_;
    /**
     * <code>.ctrl.product_config_info pc_info = 9;</code>
     */
    @java.lang.Override
    public boolean hasPcInfo() {
      return pcInfo_ != null;
    }
    /**
     * <code>.ctrl.product_config_info pc_info = 9;</code>
     */
    @java.lang.Override
    public device.control.Ctrl.product_config_info getPcInfo() {
      return pcInfo_ == null ? device.control.Ctrl.product_config_info.getDefaultInstance() : pcInfo_;
    }
    /**
     * <code>.ctrl.product_config_info pc_info = 9;</code>
     */
    private void setPcInfo(device.control.Ctrl.product_config_info value) {
      value.getClass();
      pcInfo_ = value;
      
      }
    /**
     * <code>.ctrl.product_config_info pc_info = 9;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergePcInfo(device.control.Ctrl.product_config_info value) {
      value.getClass();
      if (pcInfo_ != null &&
          pcInfo_ != device.control.Ctrl.product_config_info.getDefaultInstance()) {
        pcInfo_ =
          device.control.Ctrl.product_config_info.newBuilder(pcInfo_).mergeFrom(value).buildPartial();
      } else {
        pcInfo_ = value;
      }
      
    }
    /**
     * <code>.ctrl.product_config_info pc_info = 9;</code>
     */
    private void clearPcInfo() {
      pcInfo_ = null;
    }

    public static device.control.Ctrl.info parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static device.control.Ctrl.info parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static device.control.Ctrl.info parseDelimitedFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static device.control.Ctrl.info parseFrom(
       java.nio.ByteBuffer data,
       com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static device.control.Ctrl.info parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static device.control.Ctrl.info parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static device.control.Ctrl.info parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static device.control.Ctrl.info parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static device.control.Ctrl.info parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static device.control.Ctrl.info parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static device.control.Ctrl.info parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static device.control.Ctrl.info parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(device.control.Ctrl.info prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ctrl.info}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          device.control.Ctrl.info, Builder> implements
        device.control.Ctrl.infoOrBuilder {
      // Construct using device.control.Ctrl.info.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>uint32 serial_number = 1;</code>
       * @return The serialNumber.
       */
      @java.lang.Override
      public int getSerialNumber() {
        return instance.getSerialNumber();
      }
      /**
       * <code>uint32 serial_number = 1;</code>
       * @param value The serialNumber to set.
       * @return This builder for chaining.
       */
      public Builder setSerialNumber(int value) {
        copyOnWrite();
        instance.setSerialNumber(value);
        return this;
      }
      /**
       * <code>uint32 serial_number = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearSerialNumber() {
        copyOnWrite();
        instance.clearSerialNumber();
        return this;
      }

      /**
       * <code>uint32 version_major = 2;</code>
       * @return The versionMajor.
       */
      @java.lang.Override
      public int getVersionMajor() {
        return instance.getVersionMajor();
      }
      /**
       * <code>uint32 version_major = 2;</code>
       * @param value The versionMajor to set.
       * @return This builder for chaining.
       */
      public Builder setVersionMajor(int value) {
        copyOnWrite();
        instance.setVersionMajor(value);
        return this;
      }
      /**
       * <code>uint32 version_major = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearVersionMajor() {
        copyOnWrite();
        instance.clearVersionMajor();
        return this;
      }

      /**
       * <code>uint32 version_minor = 3;</code>
       * @return The versionMinor.
       */
      @java.lang.Override
      public int getVersionMinor() {
        return instance.getVersionMinor();
      }
      /**
       * <code>uint32 version_minor = 3;</code>
       * @param value The versionMinor to set.
       * @return This builder for chaining.
       */
      public Builder setVersionMinor(int value) {
        copyOnWrite();
        instance.setVersionMinor(value);
        return this;
      }
      /**
       * <code>uint32 version_minor = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearVersionMinor() {
        copyOnWrite();
        instance.clearVersionMinor();
        return this;
      }

      /**
       * <code>uint32 version_bugfix = 4;</code>
       * @return The versionBugfix.
       */
      @java.lang.Override
      public int getVersionBugfix() {
        return instance.getVersionBugfix();
      }
      /**
       * <code>uint32 version_bugfix = 4;</code>
       * @param value The versionBugfix to set.
       * @return This builder for chaining.
       */
      public Builder setVersionBugfix(int value) {
        copyOnWrite();
        instance.setVersionBugfix(value);
        return this;
      }
      /**
       * <code>uint32 version_bugfix = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearVersionBugfix() {
        copyOnWrite();
        instance.clearVersionBugfix();
        return this;
      }

      /**
       * <code>.ctrl.os os = 5;</code>
       * @return The enum numeric value on the wire for os.
       */
      @java.lang.Override
      public int getOsValue() {
        return instance.getOsValue();
      }
      /**
       * <code>.ctrl.os os = 5;</code>
       * @param value The enum numeric value on the wire for os to set.
       * @return This builder for chaining.
       */
      public Builder setOsValue(int value) {
        copyOnWrite();
        instance.setOsValue(value);
        return this;
      }
      /**
       * <code>.ctrl.os os = 5;</code>
       * @return The os.
       */
      @java.lang.Override
      public device.control.Ctrl.os getOs() {
        return instance.getOs();
      }
      /**
       * <code>.ctrl.os os = 5;</code>
       * @param value The os to set.
       * @return This builder for chaining.
       */
      public Builder setOs(device.control.Ctrl.os value) {
        copyOnWrite();
        instance.setOs(value);
        return this;
      }
      /**
       * <code>.ctrl.os os = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearOs() {
        copyOnWrite();
        instance.clearOs();
        return this;
      }

      /**
       * <code>repeated .ctrl.project project = 6;</code>
       */
      @java.lang.Override
      public java.util.List<device.control.Ctrl.project> getProjectList() {
        return java.util.Collections.unmodifiableList(
            instance.getProjectList());
      }
      /**
       * <code>repeated .ctrl.project project = 6;</code>
       */
      @java.lang.Override
      public int getProjectCount() {
        return instance.getProjectCount();
      }/**
       * <code>repeated .ctrl.project project = 6;</code>
       */
      @java.lang.Override
      public device.control.Ctrl.project getProject(int index) {
        return instance.getProject(index);
      }
      /**
       * <code>repeated .ctrl.project project = 6;</code>
       */
      public Builder setProject(
          int index, device.control.Ctrl.project value) {
        copyOnWrite();
        instance.setProject(index, value);
        return this;
      }
      /**
       * <code>repeated .ctrl.project project = 6;</code>
       */
      public Builder setProject(
          int index, device.control.Ctrl.project.Builder builderForValue) {
        copyOnWrite();
        instance.setProject(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .ctrl.project project = 6;</code>
       */
      public Builder addProject(device.control.Ctrl.project value) {
        copyOnWrite();
        instance.addProject(value);
        return this;
      }
      /**
       * <code>repeated .ctrl.project project = 6;</code>
       */
      public Builder addProject(
          int index, device.control.Ctrl.project value) {
        copyOnWrite();
        instance.addProject(index, value);
        return this;
      }
      /**
       * <code>repeated .ctrl.project project = 6;</code>
       */
      public Builder addProject(
          device.control.Ctrl.project.Builder builderForValue) {
        copyOnWrite();
        instance.addProject(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .ctrl.project project = 6;</code>
       */
      public Builder addProject(
          int index, device.control.Ctrl.project.Builder builderForValue) {
        copyOnWrite();
        instance.addProject(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .ctrl.project project = 6;</code>
       */
      public Builder addAllProject(
          java.lang.Iterable<? extends device.control.Ctrl.project> values) {
        copyOnWrite();
        instance.addAllProject(values);
        return this;
      }
      /**
       * <code>repeated .ctrl.project project = 6;</code>
       */
      public Builder clearProject() {
        copyOnWrite();
        instance.clearProject();
        return this;
      }
      /**
       * <code>repeated .ctrl.project project = 6;</code>
       */
      public Builder removeProject(int index) {
        copyOnWrite();
        instance.removeProject(index);
        return this;
      }

      /**
       * <code>.ctrl.product product = 7;</code>
       * @return The enum numeric value on the wire for product.
       */
      @java.lang.Override
      public int getProductValue() {
        return instance.getProductValue();
      }
      /**
       * <code>.ctrl.product product = 7;</code>
       * @param value The enum numeric value on the wire for product to set.
       * @return This builder for chaining.
       */
      public Builder setProductValue(int value) {
        copyOnWrite();
        instance.setProductValue(value);
        return this;
      }
      /**
       * <code>.ctrl.product product = 7;</code>
       * @return The product.
       */
      @java.lang.Override
      public device.control.Ctrl.product getProduct() {
        return instance.getProduct();
      }
      /**
       * <code>.ctrl.product product = 7;</code>
       * @param value The product to set.
       * @return This builder for chaining.
       */
      public Builder setProduct(device.control.Ctrl.product value) {
        copyOnWrite();
        instance.setProduct(value);
        return this;
      }
      /**
       * <code>.ctrl.product product = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearProduct() {
        copyOnWrite();
        instance.clearProduct();
        return this;
      }

      /**
       * <code>.ctrl.hl78_info hl78_info = 8;</code>
       */
      @java.lang.Override
      public boolean hasHl78Info() {
        return instance.hasHl78Info();
      }
      /**
       * <code>.ctrl.hl78_info hl78_info = 8;</code>
       */
      @java.lang.Override
      public device.control.Ctrl.hl78_info getHl78Info() {
        return instance.getHl78Info();
      }
      /**
       * <code>.ctrl.hl78_info hl78_info = 8;</code>
       */
      public Builder setHl78Info(device.control.Ctrl.hl78_info value) {
        copyOnWrite();
        instance.setHl78Info(value);
        return this;
        }
      /**
       * <code>.ctrl.hl78_info hl78_info = 8;</code>
       */
      public Builder setHl78Info(
          device.control.Ctrl.hl78_info.Builder builderForValue) {
        copyOnWrite();
        instance.setHl78Info(builderForValue.build());
        return this;
      }
      /**
       * <code>.ctrl.hl78_info hl78_info = 8;</code>
       */
      public Builder mergeHl78Info(device.control.Ctrl.hl78_info value) {
        copyOnWrite();
        instance.mergeHl78Info(value);
        return this;
      }
      /**
       * <code>.ctrl.hl78_info hl78_info = 8;</code>
       */
      public Builder clearHl78Info() {
        copyOnWrite();
        instance.clearHl78Info();
        return this;
      }

      /**
       * <code>.ctrl.product_config_info pc_info = 9;</code>
       */
      @java.lang.Override
      public boolean hasPcInfo() {
        return instance.hasPcInfo();
      }
      /**
       * <code>.ctrl.product_config_info pc_info = 9;</code>
       */
      @java.lang.Override
      public device.control.Ctrl.product_config_info getPcInfo() {
        return instance.getPcInfo();
      }
      /**
       * <code>.ctrl.product_config_info pc_info = 9;</code>
       */
      public Builder setPcInfo(device.control.Ctrl.product_config_info value) {
        copyOnWrite();
        instance.setPcInfo(value);
        return this;
        }
      /**
       * <code>.ctrl.product_config_info pc_info = 9;</code>
       */
      public Builder setPcInfo(
          device.control.Ctrl.product_config_info.Builder builderForValue) {
        copyOnWrite();
        instance.setPcInfo(builderForValue.build());
        return this;
      }
      /**
       * <code>.ctrl.product_config_info pc_info = 9;</code>
       */
      public Builder mergePcInfo(device.control.Ctrl.product_config_info value) {
        copyOnWrite();
        instance.mergePcInfo(value);
        return this;
      }
      /**
       * <code>.ctrl.product_config_info pc_info = 9;</code>
       */
      public Builder clearPcInfo() {
        copyOnWrite();
        instance.clearPcInfo();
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
          return new device.control.Ctrl.info();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "serialNumber_",
              "versionMajor_",
              "versionMinor_",
              "versionBugfix_",
              "os_",
              "project_",
              device.control.Ctrl.project.class,
              "product_",
              "hl78Info_",
              "pcInfo_",
            };
            java.lang.String info =
                "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003\u000b" +
                "\u0004\u000b\u0005\f\u0006\u001b\u0007\f\b\t\t\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<device.control.Ctrl.info> parser = PARSER;
          if (parser == null) {
            synchronized (device.control.Ctrl.info.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<device.control.Ctrl.info>(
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


    private static final device.control.Ctrl.info DEFAULT_INSTANCE;
    static {
      info defaultInstance = new info();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        info.class, defaultInstance);
    }

    public static device.control.Ctrl.info getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<info> PARSER;

    public static com.google.protobuf.Parser<info> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface projectOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.ctrl.project_type type = 1;</code>
     * @return The enum numeric value on the wire for type.
     */
    int getTypeValue();
    /**
     * <code>.ctrl.project_type type = 1;</code>
     * @return The type.
     */
    device.control.Ctrl.project_type getType();

    /**
     * <pre>
     * Boards info
     * </pre>
     *
     * <code>repeated .ctrl.board boards = 2;</code>
     */
    java.util.List<device.control.Ctrl.board> 
        getBoardsList();
    /**
     * <pre>
     * Boards info
     * </pre>
     *
     * <code>repeated .ctrl.board boards = 2;</code>
     */
    device.control.Ctrl.board getBoards(int index);
    /**
     * <pre>
     * Boards info
     * </pre>
     *
     * <code>repeated .ctrl.board boards = 2;</code>
     */
    int getBoardsCount();

    /**
     * <code>uint32 build_major = 3;</code>
     * @return The buildMajor.
     */
    int getBuildMajor();

    /**
     * <code>uint32 build_minor = 4;</code>
     * @return The buildMinor.
     */
    int getBuildMinor();

    /**
     * <code>uint32 build_bugfix = 5;</code>
     * @return The buildBugfix.
     */
    int getBuildBugfix();
  }
  /**
   * Protobuf type {@code ctrl.project}
   */
  public  static final class project extends
      com.google.protobuf.GeneratedMessageLite<
          project, project.Builder> implements
      projectOrBuilder {
    private project() {
      boards_ = emptyProtobufList();
    }
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    /**
     * <code>.ctrl.project_type type = 1;</code>
     * @return The enum numeric value on the wire for type.
     */
    @java.lang.Override
    public int getTypeValue() {
      return type_;
    }
    /**
     * <code>.ctrl.project_type type = 1;</code>
     * @return The type.
     */
    @java.lang.Override
    public device.control.Ctrl.project_type getType() {
      device.control.Ctrl.project_type result = device.control.Ctrl.project_type.forNumber(type_);
      return result == null ? device.control.Ctrl.project_type.UNRECOGNIZED : result;
    }
    /**
     * <code>.ctrl.project_type type = 1;</code>
     * @param value The enum numeric value on the wire for type to set.
     */
    private void setTypeValue(int value) {
        type_ = value;
    }
    /**
     * <code>.ctrl.project_type type = 1;</code>
     * @param value The type to set.
     */
    private void setType(device.control.Ctrl.project_type value) {
      type_ = value.getNumber();
      
    }
    /**
     * <code>.ctrl.project_type type = 1;</code>
     */
    private void clearType() {
      type_ = 0;
    }

    public static final int BOARDS_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<device.control.Ctrl.board> boards_;
    /**
     * <pre>
     * Boards info
     * </pre>
     *
     * <code>repeated .ctrl.board boards = 2;</code>
     */
    @java.lang.Override
    public java.util.List<device.control.Ctrl.board> getBoardsList() {
      return boards_;
    }
    /**
     * <pre>
     * Boards info
     * </pre>
     *
     * <code>repeated .ctrl.board boards = 2;</code>
     */
    public java.util.List<? extends device.control.Ctrl.boardOrBuilder> 
        getBoardsOrBuilderList() {
      return boards_;
    }
    /**
     * <pre>
     * Boards info
     * </pre>
     *
     * <code>repeated .ctrl.board boards = 2;</code>
     */
    @java.lang.Override
    public int getBoardsCount() {
      return boards_.size();
    }
    /**
     * <pre>
     * Boards info
     * </pre>
     *
     * <code>repeated .ctrl.board boards = 2;</code>
     */
    @java.lang.Override
    public device.control.Ctrl.board getBoards(int index) {
      return boards_.get(index);
    }
    /**
     * <pre>
     * Boards info
     * </pre>
     *
     * <code>repeated .ctrl.board boards = 2;</code>
     */
    public device.control.Ctrl.boardOrBuilder getBoardsOrBuilder(
        int index) {
      return boards_.get(index);
    }
    private void ensureBoardsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<device.control.Ctrl.board> tmp = boards_;
      if (!tmp.isModifiable()) {
        boards_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <pre>
     * Boards info
     * </pre>
     *
     * <code>repeated .ctrl.board boards = 2;</code>
     */
    private void setBoards(
        int index, device.control.Ctrl.board value) {
      value.getClass();
      ensureBoardsIsMutable();
      boards_.set(index, value);
    }
    /**
     * <pre>
     * Boards info
     * </pre>
     *
     * <code>repeated .ctrl.board boards = 2;</code>
     */
    private void addBoards(device.control.Ctrl.board value) {
      value.getClass();
      ensureBoardsIsMutable();
      boards_.add(value);
    }
    /**
     * <pre>
     * Boards info
     * </pre>
     *
     * <code>repeated .ctrl.board boards = 2;</code>
     */
    private void addBoards(
        int index, device.control.Ctrl.board value) {
      value.getClass();
      ensureBoardsIsMutable();
      boards_.add(index, value);
    }
    /**
     * <pre>
     * Boards info
     * </pre>
     *
     * <code>repeated .ctrl.board boards = 2;</code>
     */
    private void addAllBoards(
        java.lang.Iterable<? extends device.control.Ctrl.board> values) {
      ensureBoardsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, boards_);
    }
    /**
     * <pre>
     * Boards info
     * </pre>
     *
     * <code>repeated .ctrl.board boards = 2;</code>
     */
    private void clearBoards() {
      boards_ = emptyProtobufList();
    }
    /**
     * <pre>
     * Boards info
     * </pre>
     *
     * <code>repeated .ctrl.board boards = 2;</code>
     */
    private void removeBoards(int index) {
      ensureBoardsIsMutable();
      boards_.remove(index);
    }

    public static final int BUILD_MAJOR_FIELD_NUMBER = 3;
    private int buildMajor_;
    /**
     * <code>uint32 build_major = 3;</code>
     * @return The buildMajor.
     */
    @java.lang.Override
    public int getBuildMajor() {
      return buildMajor_;
    }
    /**
     * <code>uint32 build_major = 3;</code>
     * @param value The buildMajor to set.
     */
    private void setBuildMajor(int value) {
      
      buildMajor_ = value;
    }
    /**
     * <code>uint32 build_major = 3;</code>
     */
    private void clearBuildMajor() {
      buildMajor_ = 0;
    }

    public static final int BUILD_MINOR_FIELD_NUMBER = 4;
    private int buildMinor_;
    /**
     * <code>uint32 build_minor = 4;</code>
     * @return The buildMinor.
     */
    @java.lang.Override
    public int getBuildMinor() {
      return buildMinor_;
    }
    /**
     * <code>uint32 build_minor = 4;</code>
     * @param value The buildMinor to set.
     */
    private void setBuildMinor(int value) {
      
      buildMinor_ = value;
    }
    /**
     * <code>uint32 build_minor = 4;</code>
     */
    private void clearBuildMinor() {
      buildMinor_ = 0;
    }

    public static final int BUILD_BUGFIX_FIELD_NUMBER = 5;
    private int buildBugfix_;
    /**
     * <code>uint32 build_bugfix = 5;</code>
     * @return The buildBugfix.
     */
    @java.lang.Override
    public int getBuildBugfix() {
      return buildBugfix_;
    }
    /**
     * <code>uint32 build_bugfix = 5;</code>
     * @param value The buildBugfix to set.
     */
    private void setBuildBugfix(int value) {
      
      buildBugfix_ = value;
    }
    /**
     * <code>uint32 build_bugfix = 5;</code>
     */
    private void clearBuildBugfix() {
      buildBugfix_ = 0;
    }

    public static device.control.Ctrl.project parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static device.control.Ctrl.project parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static device.control.Ctrl.project parseDelimitedFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static device.control.Ctrl.project parseFrom(
       java.nio.ByteBuffer data,
       com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static device.control.Ctrl.project parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static device.control.Ctrl.project parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static device.control.Ctrl.project parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static device.control.Ctrl.project parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static device.control.Ctrl.project parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static device.control.Ctrl.project parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static device.control.Ctrl.project parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static device.control.Ctrl.project parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(device.control.Ctrl.project prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ctrl.project}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          device.control.Ctrl.project, Builder> implements
        device.control.Ctrl.projectOrBuilder {
      // Construct using device.control.Ctrl.project.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.ctrl.project_type type = 1;</code>
       * @return The enum numeric value on the wire for type.
       */
      @java.lang.Override
      public int getTypeValue() {
        return instance.getTypeValue();
      }
      /**
       * <code>.ctrl.project_type type = 1;</code>
       * @param value The enum numeric value on the wire for type to set.
       * @return This builder for chaining.
       */
      public Builder setTypeValue(int value) {
        copyOnWrite();
        instance.setTypeValue(value);
        return this;
      }
      /**
       * <code>.ctrl.project_type type = 1;</code>
       * @return The type.
       */
      @java.lang.Override
      public device.control.Ctrl.project_type getType() {
        return instance.getType();
      }
      /**
       * <code>.ctrl.project_type type = 1;</code>
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public Builder setType(device.control.Ctrl.project_type value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <code>.ctrl.project_type type = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      /**
       * <pre>
       * Boards info
       * </pre>
       *
       * <code>repeated .ctrl.board boards = 2;</code>
       */
      @java.lang.Override
      public java.util.List<device.control.Ctrl.board> getBoardsList() {
        return java.util.Collections.unmodifiableList(
            instance.getBoardsList());
      }
      /**
       * <pre>
       * Boards info
       * </pre>
       *
       * <code>repeated .ctrl.board boards = 2;</code>
       */
      @java.lang.Override
      public int getBoardsCount() {
        return instance.getBoardsCount();
      }/**
       * <pre>
       * Boards info
       * </pre>
       *
       * <code>repeated .ctrl.board boards = 2;</code>
       */
      @java.lang.Override
      public device.control.Ctrl.board getBoards(int index) {
        return instance.getBoards(index);
      }
      /**
       * <pre>
       * Boards info
       * </pre>
       *
       * <code>repeated .ctrl.board boards = 2;</code>
       */
      public Builder setBoards(
          int index, device.control.Ctrl.board value) {
        copyOnWrite();
        instance.setBoards(index, value);
        return this;
      }
      /**
       * <pre>
       * Boards info
       * </pre>
       *
       * <code>repeated .ctrl.board boards = 2;</code>
       */
      public Builder setBoards(
          int index, device.control.Ctrl.board.Builder builderForValue) {
        copyOnWrite();
        instance.setBoards(index,
            builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * Boards info
       * </pre>
       *
       * <code>repeated .ctrl.board boards = 2;</code>
       */
      public Builder addBoards(device.control.Ctrl.board value) {
        copyOnWrite();
        instance.addBoards(value);
        return this;
      }
      /**
       * <pre>
       * Boards info
       * </pre>
       *
       * <code>repeated .ctrl.board boards = 2;</code>
       */
      public Builder addBoards(
          int index, device.control.Ctrl.board value) {
        copyOnWrite();
        instance.addBoards(index, value);
        return this;
      }
      /**
       * <pre>
       * Boards info
       * </pre>
       *
       * <code>repeated .ctrl.board boards = 2;</code>
       */
      public Builder addBoards(
          device.control.Ctrl.board.Builder builderForValue) {
        copyOnWrite();
        instance.addBoards(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * Boards info
       * </pre>
       *
       * <code>repeated .ctrl.board boards = 2;</code>
       */
      public Builder addBoards(
          int index, device.control.Ctrl.board.Builder builderForValue) {
        copyOnWrite();
        instance.addBoards(index,
            builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * Boards info
       * </pre>
       *
       * <code>repeated .ctrl.board boards = 2;</code>
       */
      public Builder addAllBoards(
          java.lang.Iterable<? extends device.control.Ctrl.board> values) {
        copyOnWrite();
        instance.addAllBoards(values);
        return this;
      }
      /**
       * <pre>
       * Boards info
       * </pre>
       *
       * <code>repeated .ctrl.board boards = 2;</code>
       */
      public Builder clearBoards() {
        copyOnWrite();
        instance.clearBoards();
        return this;
      }
      /**
       * <pre>
       * Boards info
       * </pre>
       *
       * <code>repeated .ctrl.board boards = 2;</code>
       */
      public Builder removeBoards(int index) {
        copyOnWrite();
        instance.removeBoards(index);
        return this;
      }

      /**
       * <code>uint32 build_major = 3;</code>
       * @return The buildMajor.
       */
      @java.lang.Override
      public int getBuildMajor() {
        return instance.getBuildMajor();
      }
      /**
       * <code>uint32 build_major = 3;</code>
       * @param value The buildMajor to set.
       * @return This builder for chaining.
       */
      public Builder setBuildMajor(int value) {
        copyOnWrite();
        instance.setBuildMajor(value);
        return this;
      }
      /**
       * <code>uint32 build_major = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearBuildMajor() {
        copyOnWrite();
        instance.clearBuildMajor();
        return this;
      }

      /**
       * <code>uint32 build_minor = 4;</code>
       * @return The buildMinor.
       */
      @java.lang.Override
      public int getBuildMinor() {
        return instance.getBuildMinor();
      }
      /**
       * <code>uint32 build_minor = 4;</code>
       * @param value The buildMinor to set.
       * @return This builder for chaining.
       */
      public Builder setBuildMinor(int value) {
        copyOnWrite();
        instance.setBuildMinor(value);
        return this;
      }
      /**
       * <code>uint32 build_minor = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearBuildMinor() {
        copyOnWrite();
        instance.clearBuildMinor();
        return this;
      }

      /**
       * <code>uint32 build_bugfix = 5;</code>
       * @return The buildBugfix.
       */
      @java.lang.Override
      public int getBuildBugfix() {
        return instance.getBuildBugfix();
      }
      /**
       * <code>uint32 build_bugfix = 5;</code>
       * @param value The buildBugfix to set.
       * @return This builder for chaining.
       */
      public Builder setBuildBugfix(int value) {
        copyOnWrite();
        instance.setBuildBugfix(value);
        return this;
      }
      /**
       * <code>uint32 build_bugfix = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearBuildBugfix() {
        copyOnWrite();
        instance.clearBuildBugfix();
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
          return new device.control.Ctrl.project();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "type_",
              "boards_",
              device.control.Ctrl.board.class,
              "buildMajor_",
              "buildMinor_",
              "buildBugfix_",
            };
            java.lang.String info =
                "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\f\u0002\u001b" +
                "\u0003\u000b\u0004\u000b\u0005\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<device.control.Ctrl.project> parser = PARSER;
          if (parser == null) {
            synchronized (device.control.Ctrl.project.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<device.control.Ctrl.project>(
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


    private static final device.control.Ctrl.project DEFAULT_INSTANCE;
    static {
      project defaultInstance = new project();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        project.class, defaultInstance);
    }

    public static device.control.Ctrl.project getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<project> PARSER;

    public static com.google.protobuf.Parser<project> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface boardOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.ctrl.board_type type = 1;</code>
     * @return The enum numeric value on the wire for type.
     */
    int getTypeValue();
    /**
     * <code>.ctrl.board_type type = 1;</code>
     * @return The type.
     */
    device.control.Ctrl.board_type getType();

    /**
     * <code>uint32 serial_id = 2;</code>
     * @return The serialId.
     */
    int getSerialId();

    /**
     * <code>uint32 hw_rev_id = 3;</code>
     * @return The hwRevId.
     */
    int getHwRevId();
  }
  /**
   * Protobuf type {@code ctrl.board}
   */
  public  static final class board extends
      com.google.protobuf.GeneratedMessageLite<
          board, board.Builder> implements
      boardOrBuilder {
    private board() {
    }
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    /**
     * <code>.ctrl.board_type type = 1;</code>
     * @return The enum numeric value on the wire for type.
     */
    @java.lang.Override
    public int getTypeValue() {
      return type_;
    }
    /**
     * <code>.ctrl.board_type type = 1;</code>
     * @return The type.
     */
    @java.lang.Override
    public device.control.Ctrl.board_type getType() {
      device.control.Ctrl.board_type result = device.control.Ctrl.board_type.forNumber(type_);
      return result == null ? device.control.Ctrl.board_type.UNRECOGNIZED : result;
    }
    /**
     * <code>.ctrl.board_type type = 1;</code>
     * @param value The enum numeric value on the wire for type to set.
     */
    private void setTypeValue(int value) {
        type_ = value;
    }
    /**
     * <code>.ctrl.board_type type = 1;</code>
     * @param value The type to set.
     */
    private void setType(device.control.Ctrl.board_type value) {
      type_ = value.getNumber();
      
    }
    /**
     * <code>.ctrl.board_type type = 1;</code>
     */
    private void clearType() {
      type_ = 0;
    }

    public static final int SERIAL_ID_FIELD_NUMBER = 2;
    private int serialId_;
    /**
     * <code>uint32 serial_id = 2;</code>
     * @return The serialId.
     */
    @java.lang.Override
    public int getSerialId() {
      return serialId_;
    }
    /**
     * <code>uint32 serial_id = 2;</code>
     * @param value The serialId to set.
     */
    private void setSerialId(int value) {
      
      serialId_ = value;
    }
    /**
     * <code>uint32 serial_id = 2;</code>
     */
    private void clearSerialId() {
      serialId_ = 0;
    }

    public static final int HW_REV_ID_FIELD_NUMBER = 3;
    private int hwRevId_;
    /**
     * <code>uint32 hw_rev_id = 3;</code>
     * @return The hwRevId.
     */
    @java.lang.Override
    public int getHwRevId() {
      return hwRevId_;
    }
    /**
     * <code>uint32 hw_rev_id = 3;</code>
     * @param value The hwRevId to set.
     */
    private void setHwRevId(int value) {
      
      hwRevId_ = value;
    }
    /**
     * <code>uint32 hw_rev_id = 3;</code>
     */
    private void clearHwRevId() {
      hwRevId_ = 0;
    }

    public static device.control.Ctrl.board parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static device.control.Ctrl.board parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static device.control.Ctrl.board parseDelimitedFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static device.control.Ctrl.board parseFrom(
       java.nio.ByteBuffer data,
       com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static device.control.Ctrl.board parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static device.control.Ctrl.board parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static device.control.Ctrl.board parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static device.control.Ctrl.board parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static device.control.Ctrl.board parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static device.control.Ctrl.board parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static device.control.Ctrl.board parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static device.control.Ctrl.board parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(device.control.Ctrl.board prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ctrl.board}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          device.control.Ctrl.board, Builder> implements
        device.control.Ctrl.boardOrBuilder {
      // Construct using device.control.Ctrl.board.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.ctrl.board_type type = 1;</code>
       * @return The enum numeric value on the wire for type.
       */
      @java.lang.Override
      public int getTypeValue() {
        return instance.getTypeValue();
      }
      /**
       * <code>.ctrl.board_type type = 1;</code>
       * @param value The enum numeric value on the wire for type to set.
       * @return This builder for chaining.
       */
      public Builder setTypeValue(int value) {
        copyOnWrite();
        instance.setTypeValue(value);
        return this;
      }
      /**
       * <code>.ctrl.board_type type = 1;</code>
       * @return The type.
       */
      @java.lang.Override
      public device.control.Ctrl.board_type getType() {
        return instance.getType();
      }
      /**
       * <code>.ctrl.board_type type = 1;</code>
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public Builder setType(device.control.Ctrl.board_type value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <code>.ctrl.board_type type = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      /**
       * <code>uint32 serial_id = 2;</code>
       * @return The serialId.
       */
      @java.lang.Override
      public int getSerialId() {
        return instance.getSerialId();
      }
      /**
       * <code>uint32 serial_id = 2;</code>
       * @param value The serialId to set.
       * @return This builder for chaining.
       */
      public Builder setSerialId(int value) {
        copyOnWrite();
        instance.setSerialId(value);
        return this;
      }
      /**
       * <code>uint32 serial_id = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearSerialId() {
        copyOnWrite();
        instance.clearSerialId();
        return this;
      }

      /**
       * <code>uint32 hw_rev_id = 3;</code>
       * @return The hwRevId.
       */
      @java.lang.Override
      public int getHwRevId() {
        return instance.getHwRevId();
      }
      /**
       * <code>uint32 hw_rev_id = 3;</code>
       * @param value The hwRevId to set.
       * @return This builder for chaining.
       */
      public Builder setHwRevId(int value) {
        copyOnWrite();
        instance.setHwRevId(value);
        return this;
      }
      /**
       * <code>uint32 hw_rev_id = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearHwRevId() {
        copyOnWrite();
        instance.clearHwRevId();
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
          return new device.control.Ctrl.board();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "type_",
              "serialId_",
              "hwRevId_",
            };
            java.lang.String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\u000b" +
                "\u0003\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<device.control.Ctrl.board> parser = PARSER;
          if (parser == null) {
            synchronized (device.control.Ctrl.board.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<device.control.Ctrl.board>(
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


    private static final device.control.Ctrl.board DEFAULT_INSTANCE;
    static {
      board defaultInstance = new board();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        board.class, defaultInstance);
    }

    public static device.control.Ctrl.board getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<board> PARSER;

    public static com.google.protobuf.Parser<board> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface syncOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>uint32 value = 1;</code>
     * @return The value.
     */
    int getValue();
  }
  /**
   * Protobuf type {@code ctrl.sync}
   */
  public  static final class sync extends
      com.google.protobuf.GeneratedMessageLite<
          sync, sync.Builder> implements
      syncOrBuilder {
    private sync() {
    }
    public static final int VALUE_FIELD_NUMBER = 1;
    private int value_;
    /**
     * <code>uint32 value = 1;</code>
     * @return The value.
     */
    @java.lang.Override
    public int getValue() {
      return value_;
    }
    /**
     * <code>uint32 value = 1;</code>
     * @param value The value to set.
     */
    private void setValue(int value) {
      
      value_ = value;
    }
    /**
     * <code>uint32 value = 1;</code>
     */
    private void clearValue() {
      value_ = 0;
    }

    public static device.control.Ctrl.sync parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static device.control.Ctrl.sync parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static device.control.Ctrl.sync parseDelimitedFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static device.control.Ctrl.sync parseFrom(
       java.nio.ByteBuffer data,
       com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static device.control.Ctrl.sync parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static device.control.Ctrl.sync parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static device.control.Ctrl.sync parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static device.control.Ctrl.sync parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static device.control.Ctrl.sync parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static device.control.Ctrl.sync parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static device.control.Ctrl.sync parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static device.control.Ctrl.sync parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(device.control.Ctrl.sync prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ctrl.sync}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          device.control.Ctrl.sync, Builder> implements
        device.control.Ctrl.syncOrBuilder {
      // Construct using device.control.Ctrl.sync.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>uint32 value = 1;</code>
       * @return The value.
       */
      @java.lang.Override
      public int getValue() {
        return instance.getValue();
      }
      /**
       * <code>uint32 value = 1;</code>
       * @param value The value to set.
       * @return This builder for chaining.
       */
      public Builder setValue(int value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
      }
      /**
       * <code>uint32 value = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearValue() {
        copyOnWrite();
        instance.clearValue();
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
          return new device.control.Ctrl.sync();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "value_",
            };
            java.lang.String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<device.control.Ctrl.sync> parser = PARSER;
          if (parser == null) {
            synchronized (device.control.Ctrl.sync.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<device.control.Ctrl.sync>(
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


    private static final device.control.Ctrl.sync DEFAULT_INSTANCE;
    static {
      sync defaultInstance = new sync();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        sync.class, defaultInstance);
    }

    public static device.control.Ctrl.sync getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<sync> PARSER;

    public static com.google.protobuf.Parser<sync> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface hl78_infoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>bytes iccid = 1;</code>
     * @return The iccid.
     */
    com.google.protobuf.ByteString getIccid();

    /**
     * <code>bytes imei = 2;</code>
     * @return The imei.
     */
    com.google.protobuf.ByteString getImei();

    /**
     * <code>bytes sn = 3;</code>
     * @return The sn.
     */
    com.google.protobuf.ByteString getSn();
  }
  /**
   * Protobuf type {@code ctrl.hl78_info}
   */
  public  static final class hl78_info extends
      com.google.protobuf.GeneratedMessageLite<
          hl78_info, hl78_info.Builder> implements
      hl78_infoOrBuilder {
    private hl78_info() {
      iccid_ = com.google.protobuf.ByteString.EMPTY;
      imei_ = com.google.protobuf.ByteString.EMPTY;
      sn_ = com.google.protobuf.ByteString.EMPTY;
    }
    public static final int ICCID_FIELD_NUMBER = 1;
    private com.google.protobuf.ByteString iccid_;
    /**
     * <code>bytes iccid = 1;</code>
     * @return The iccid.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getIccid() {
      return iccid_;
    }
    /**
     * <code>bytes iccid = 1;</code>
     * @param value The iccid to set.
     */
    private void setIccid(com.google.protobuf.ByteString value) {
      value.getClass();
  
      iccid_ = value;
    }
    /**
     * <code>bytes iccid = 1;</code>
     */
    private void clearIccid() {
      
      iccid_ = getDefaultInstance().getIccid();
    }

    public static final int IMEI_FIELD_NUMBER = 2;
    private com.google.protobuf.ByteString imei_;
    /**
     * <code>bytes imei = 2;</code>
     * @return The imei.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getImei() {
      return imei_;
    }
    /**
     * <code>bytes imei = 2;</code>
     * @param value The imei to set.
     */
    private void setImei(com.google.protobuf.ByteString value) {
      value.getClass();
  
      imei_ = value;
    }
    /**
     * <code>bytes imei = 2;</code>
     */
    private void clearImei() {
      
      imei_ = getDefaultInstance().getImei();
    }

    public static final int SN_FIELD_NUMBER = 3;
    private com.google.protobuf.ByteString sn_;
    /**
     * <code>bytes sn = 3;</code>
     * @return The sn.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getSn() {
      return sn_;
    }
    /**
     * <code>bytes sn = 3;</code>
     * @param value The sn to set.
     */
    private void setSn(com.google.protobuf.ByteString value) {
      value.getClass();
  
      sn_ = value;
    }
    /**
     * <code>bytes sn = 3;</code>
     */
    private void clearSn() {
      
      sn_ = getDefaultInstance().getSn();
    }

    public static device.control.Ctrl.hl78_info parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static device.control.Ctrl.hl78_info parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static device.control.Ctrl.hl78_info parseDelimitedFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static device.control.Ctrl.hl78_info parseFrom(
       java.nio.ByteBuffer data,
       com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static device.control.Ctrl.hl78_info parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static device.control.Ctrl.hl78_info parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static device.control.Ctrl.hl78_info parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static device.control.Ctrl.hl78_info parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static device.control.Ctrl.hl78_info parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static device.control.Ctrl.hl78_info parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static device.control.Ctrl.hl78_info parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static device.control.Ctrl.hl78_info parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(device.control.Ctrl.hl78_info prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ctrl.hl78_info}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          device.control.Ctrl.hl78_info, Builder> implements
        device.control.Ctrl.hl78_infoOrBuilder {
      // Construct using device.control.Ctrl.hl78_info.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>bytes iccid = 1;</code>
       * @return The iccid.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getIccid() {
        return instance.getIccid();
      }
      /**
       * <code>bytes iccid = 1;</code>
       * @param value The iccid to set.
       * @return This builder for chaining.
       */
      public Builder setIccid(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIccid(value);
        return this;
      }
      /**
       * <code>bytes iccid = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearIccid() {
        copyOnWrite();
        instance.clearIccid();
        return this;
      }

      /**
       * <code>bytes imei = 2;</code>
       * @return The imei.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getImei() {
        return instance.getImei();
      }
      /**
       * <code>bytes imei = 2;</code>
       * @param value The imei to set.
       * @return This builder for chaining.
       */
      public Builder setImei(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setImei(value);
        return this;
      }
      /**
       * <code>bytes imei = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearImei() {
        copyOnWrite();
        instance.clearImei();
        return this;
      }

      /**
       * <code>bytes sn = 3;</code>
       * @return The sn.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getSn() {
        return instance.getSn();
      }
      /**
       * <code>bytes sn = 3;</code>
       * @param value The sn to set.
       * @return This builder for chaining.
       */
      public Builder setSn(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSn(value);
        return this;
      }
      /**
       * <code>bytes sn = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearSn() {
        copyOnWrite();
        instance.clearSn();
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
          return new device.control.Ctrl.hl78_info();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "iccid_",
              "imei_",
              "sn_",
            };
            java.lang.String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\n\u0002\n\u0003" +
                "\n";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<device.control.Ctrl.hl78_info> parser = PARSER;
          if (parser == null) {
            synchronized (device.control.Ctrl.hl78_info.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<device.control.Ctrl.hl78_info>(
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


    private static final device.control.Ctrl.hl78_info DEFAULT_INSTANCE;
    static {
      hl78_info defaultInstance = new hl78_info();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        hl78_info.class, defaultInstance);
    }

    public static device.control.Ctrl.hl78_info getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<hl78_info> PARSER;

    public static com.google.protobuf.Parser<hl78_info> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface product_config_infoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>bool accepts_config = 1;</code>
     * @return The acceptsConfig.
     */
    boolean getAcceptsConfig();

    /**
     * <code>bool has_config = 2;</code>
     * @return The hasConfig.
     */
    boolean getHasConfig();

    /**
     * <code>uint32 crc = 3;</code>
     * @return The crc.
     */
    int getCrc();
  }
  /**
   * Protobuf type {@code ctrl.product_config_info}
   */
  public  static final class product_config_info extends
      com.google.protobuf.GeneratedMessageLite<
          product_config_info, product_config_info.Builder> implements
      product_config_infoOrBuilder {
    private product_config_info() {
    }
    public static final int ACCEPTS_CONFIG_FIELD_NUMBER = 1;
    private boolean acceptsConfig_;
    /**
     * <code>bool accepts_config = 1;</code>
     * @return The acceptsConfig.
     */
    @java.lang.Override
    public boolean getAcceptsConfig() {
      return acceptsConfig_;
    }
    /**
     * <code>bool accepts_config = 1;</code>
     * @param value The acceptsConfig to set.
     */
    private void setAcceptsConfig(boolean value) {
      
      acceptsConfig_ = value;
    }
    /**
     * <code>bool accepts_config = 1;</code>
     */
    private void clearAcceptsConfig() {
      acceptsConfig_ = false;
    }

    public static final int HAS_CONFIG_FIELD_NUMBER = 2;
    private boolean hasConfig_;
    /**
     * <code>bool has_config = 2;</code>
     * @return The hasConfig.
     */
    @java.lang.Override
    public boolean getHasConfig() {
      return hasConfig_;
    }
    /**
     * <code>bool has_config = 2;</code>
     * @param value The hasConfig to set.
     */
    private void setHasConfig(boolean value) {
      
      hasConfig_ = value;
    }
    /**
     * <code>bool has_config = 2;</code>
     */
    private void clearHasConfig() {
      hasConfig_ = false;
    }

    public static final int CRC_FIELD_NUMBER = 3;
    private int crc_;
    /**
     * <code>uint32 crc = 3;</code>
     * @return The crc.
     */
    @java.lang.Override
    public int getCrc() {
      return crc_;
    }
    /**
     * <code>uint32 crc = 3;</code>
     * @param value The crc to set.
     */
    private void setCrc(int value) {
      
      crc_ = value;
    }
    /**
     * <code>uint32 crc = 3;</code>
     */
    private void clearCrc() {
      crc_ = 0;
    }

    public static device.control.Ctrl.product_config_info parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static device.control.Ctrl.product_config_info parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static device.control.Ctrl.product_config_info parseDelimitedFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static device.control.Ctrl.product_config_info parseFrom(
       java.nio.ByteBuffer data,
       com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static device.control.Ctrl.product_config_info parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static device.control.Ctrl.product_config_info parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static device.control.Ctrl.product_config_info parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static device.control.Ctrl.product_config_info parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static device.control.Ctrl.product_config_info parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static device.control.Ctrl.product_config_info parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static device.control.Ctrl.product_config_info parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static device.control.Ctrl.product_config_info parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(device.control.Ctrl.product_config_info prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ctrl.product_config_info}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          device.control.Ctrl.product_config_info, Builder> implements
        device.control.Ctrl.product_config_infoOrBuilder {
      // Construct using device.control.Ctrl.product_config_info.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>bool accepts_config = 1;</code>
       * @return The acceptsConfig.
       */
      @java.lang.Override
      public boolean getAcceptsConfig() {
        return instance.getAcceptsConfig();
      }
      /**
       * <code>bool accepts_config = 1;</code>
       * @param value The acceptsConfig to set.
       * @return This builder for chaining.
       */
      public Builder setAcceptsConfig(boolean value) {
        copyOnWrite();
        instance.setAcceptsConfig(value);
        return this;
      }
      /**
       * <code>bool accepts_config = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearAcceptsConfig() {
        copyOnWrite();
        instance.clearAcceptsConfig();
        return this;
      }

      /**
       * <code>bool has_config = 2;</code>
       * @return The hasConfig.
       */
      @java.lang.Override
      public boolean getHasConfig() {
        return instance.getHasConfig();
      }
      /**
       * <code>bool has_config = 2;</code>
       * @param value The hasConfig to set.
       * @return This builder for chaining.
       */
      public Builder setHasConfig(boolean value) {
        copyOnWrite();
        instance.setHasConfig(value);
        return this;
      }
      /**
       * <code>bool has_config = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearHasConfig() {
        copyOnWrite();
        instance.clearHasConfig();
        return this;
      }

      /**
       * <code>uint32 crc = 3;</code>
       * @return The crc.
       */
      @java.lang.Override
      public int getCrc() {
        return instance.getCrc();
      }
      /**
       * <code>uint32 crc = 3;</code>
       * @param value The crc to set.
       * @return This builder for chaining.
       */
      public Builder setCrc(int value) {
        copyOnWrite();
        instance.setCrc(value);
        return this;
      }
      /**
       * <code>uint32 crc = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearCrc() {
        copyOnWrite();
        instance.clearCrc();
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
          return new device.control.Ctrl.product_config_info();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "acceptsConfig_",
              "hasConfig_",
              "crc_",
            };
            java.lang.String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0007\u0002\u0007" +
                "\u0003\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<device.control.Ctrl.product_config_info> parser = PARSER;
          if (parser == null) {
            synchronized (device.control.Ctrl.product_config_info.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<device.control.Ctrl.product_config_info>(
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


    private static final device.control.Ctrl.product_config_info DEFAULT_INSTANCE;
    static {
      product_config_info defaultInstance = new product_config_info();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        product_config_info.class, defaultInstance);
    }

    public static device.control.Ctrl.product_config_info getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<product_config_info> PARSER;

    public static com.google.protobuf.Parser<product_config_info> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface channel_opOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.ctrl.channel chan = 1;</code>
     * @return The enum numeric value on the wire for chan.
     */
    int getChanValue();
    /**
     * <code>.ctrl.channel chan = 1;</code>
     * @return The chan.
     */
    device.control.Ctrl.channel getChan();

    /**
     * <code>.ctrl.operation op = 2;</code>
     * @return The enum numeric value on the wire for op.
     */
    int getOpValue();
    /**
     * <code>.ctrl.operation op = 2;</code>
     * @return The op.
     */
    device.control.Ctrl.operation getOp();

    /**
     * <code>.ctrl.priority prio = 3;</code>
     * @return The enum numeric value on the wire for prio.
     */
    int getPrioValue();
    /**
     * <code>.ctrl.priority prio = 3;</code>
     * @return The prio.
     */
    device.control.Ctrl.priority getPrio();

    /**
     * <code>.ctrl.op_error error = 4;</code>
     * @return The enum numeric value on the wire for error.
     */
    int getErrorValue();
    /**
     * <code>.ctrl.op_error error = 4;</code>
     * @return The error.
     */
    device.control.Ctrl.op_error getError();
  }
  /**
   * Protobuf type {@code ctrl.channel_op}
   */
  public  static final class channel_op extends
      com.google.protobuf.GeneratedMessageLite<
          channel_op, channel_op.Builder> implements
      channel_opOrBuilder {
    private channel_op() {
    }
    public static final int CHAN_FIELD_NUMBER = 1;
    private int chan_;
    /**
     * <code>.ctrl.channel chan = 1;</code>
     * @return The enum numeric value on the wire for chan.
     */
    @java.lang.Override
    public int getChanValue() {
      return chan_;
    }
    /**
     * <code>.ctrl.channel chan = 1;</code>
     * @return The chan.
     */
    @java.lang.Override
    public device.control.Ctrl.channel getChan() {
      device.control.Ctrl.channel result = device.control.Ctrl.channel.forNumber(chan_);
      return result == null ? device.control.Ctrl.channel.UNRECOGNIZED : result;
    }
    /**
     * <code>.ctrl.channel chan = 1;</code>
     * @param value The enum numeric value on the wire for chan to set.
     */
    private void setChanValue(int value) {
        chan_ = value;
    }
    /**
     * <code>.ctrl.channel chan = 1;</code>
     * @param value The chan to set.
     */
    private void setChan(device.control.Ctrl.channel value) {
      chan_ = value.getNumber();
      
    }
    /**
     * <code>.ctrl.channel chan = 1;</code>
     */
    private void clearChan() {
      chan_ = 0;
    }

    public static final int OP_FIELD_NUMBER = 2;
    private int op_;
    /**
     * <code>.ctrl.operation op = 2;</code>
     * @return The enum numeric value on the wire for op.
     */
    @java.lang.Override
    public int getOpValue() {
      return op_;
    }
    /**
     * <code>.ctrl.operation op = 2;</code>
     * @return The op.
     */
    @java.lang.Override
    public device.control.Ctrl.operation getOp() {
      device.control.Ctrl.operation result = device.control.Ctrl.operation.forNumber(op_);
      return result == null ? device.control.Ctrl.operation.UNRECOGNIZED : result;
    }
    /**
     * <code>.ctrl.operation op = 2;</code>
     * @param value The enum numeric value on the wire for op to set.
     */
    private void setOpValue(int value) {
        op_ = value;
    }
    /**
     * <code>.ctrl.operation op = 2;</code>
     * @param value The op to set.
     */
    private void setOp(device.control.Ctrl.operation value) {
      op_ = value.getNumber();
      
    }
    /**
     * <code>.ctrl.operation op = 2;</code>
     */
    private void clearOp() {
      op_ = 0;
    }

    public static final int PRIO_FIELD_NUMBER = 3;
    private int prio_;
    /**
     * <code>.ctrl.priority prio = 3;</code>
     * @return The enum numeric value on the wire for prio.
     */
    @java.lang.Override
    public int getPrioValue() {
      return prio_;
    }
    /**
     * <code>.ctrl.priority prio = 3;</code>
     * @return The prio.
     */
    @java.lang.Override
    public device.control.Ctrl.priority getPrio() {
      device.control.Ctrl.priority result = device.control.Ctrl.priority.forNumber(prio_);
      return result == null ? device.control.Ctrl.priority.UNRECOGNIZED : result;
    }
    /**
     * <code>.ctrl.priority prio = 3;</code>
     * @param value The enum numeric value on the wire for prio to set.
     */
    private void setPrioValue(int value) {
        prio_ = value;
    }
    /**
     * <code>.ctrl.priority prio = 3;</code>
     * @param value The prio to set.
     */
    private void setPrio(device.control.Ctrl.priority value) {
      prio_ = value.getNumber();
      
    }
    /**
     * <code>.ctrl.priority prio = 3;</code>
     */
    private void clearPrio() {
      prio_ = 0;
    }

    public static final int ERROR_FIELD_NUMBER = 4;
    private int error_;
    /**
     * <code>.ctrl.op_error error = 4;</code>
     * @return The enum numeric value on the wire for error.
     */
    @java.lang.Override
    public int getErrorValue() {
      return error_;
    }
    /**
     * <code>.ctrl.op_error error = 4;</code>
     * @return The error.
     */
    @java.lang.Override
    public device.control.Ctrl.op_error getError() {
      device.control.Ctrl.op_error result = device.control.Ctrl.op_error.forNumber(error_);
      return result == null ? device.control.Ctrl.op_error.UNRECOGNIZED : result;
    }
    /**
     * <code>.ctrl.op_error error = 4;</code>
     * @param value The enum numeric value on the wire for error to set.
     */
    private void setErrorValue(int value) {
        error_ = value;
    }
    /**
     * <code>.ctrl.op_error error = 4;</code>
     * @param value The error to set.
     */
    private void setError(device.control.Ctrl.op_error value) {
      error_ = value.getNumber();
      
    }
    /**
     * <code>.ctrl.op_error error = 4;</code>
     */
    private void clearError() {
      error_ = 0;
    }

    public static device.control.Ctrl.channel_op parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static device.control.Ctrl.channel_op parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static device.control.Ctrl.channel_op parseDelimitedFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static device.control.Ctrl.channel_op parseFrom(
       java.nio.ByteBuffer data,
       com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static device.control.Ctrl.channel_op parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static device.control.Ctrl.channel_op parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static device.control.Ctrl.channel_op parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static device.control.Ctrl.channel_op parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static device.control.Ctrl.channel_op parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static device.control.Ctrl.channel_op parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static device.control.Ctrl.channel_op parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static device.control.Ctrl.channel_op parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(device.control.Ctrl.channel_op prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ctrl.channel_op}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          device.control.Ctrl.channel_op, Builder> implements
        device.control.Ctrl.channel_opOrBuilder {
      // Construct using device.control.Ctrl.channel_op.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.ctrl.channel chan = 1;</code>
       * @return The enum numeric value on the wire for chan.
       */
      @java.lang.Override
      public int getChanValue() {
        return instance.getChanValue();
      }
      /**
       * <code>.ctrl.channel chan = 1;</code>
       * @param value The enum numeric value on the wire for chan to set.
       * @return This builder for chaining.
       */
      public Builder setChanValue(int value) {
        copyOnWrite();
        instance.setChanValue(value);
        return this;
      }
      /**
       * <code>.ctrl.channel chan = 1;</code>
       * @return The chan.
       */
      @java.lang.Override
      public device.control.Ctrl.channel getChan() {
        return instance.getChan();
      }
      /**
       * <code>.ctrl.channel chan = 1;</code>
       * @param value The chan to set.
       * @return This builder for chaining.
       */
      public Builder setChan(device.control.Ctrl.channel value) {
        copyOnWrite();
        instance.setChan(value);
        return this;
      }
      /**
       * <code>.ctrl.channel chan = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearChan() {
        copyOnWrite();
        instance.clearChan();
        return this;
      }

      /**
       * <code>.ctrl.operation op = 2;</code>
       * @return The enum numeric value on the wire for op.
       */
      @java.lang.Override
      public int getOpValue() {
        return instance.getOpValue();
      }
      /**
       * <code>.ctrl.operation op = 2;</code>
       * @param value The enum numeric value on the wire for op to set.
       * @return This builder for chaining.
       */
      public Builder setOpValue(int value) {
        copyOnWrite();
        instance.setOpValue(value);
        return this;
      }
      /**
       * <code>.ctrl.operation op = 2;</code>
       * @return The op.
       */
      @java.lang.Override
      public device.control.Ctrl.operation getOp() {
        return instance.getOp();
      }
      /**
       * <code>.ctrl.operation op = 2;</code>
       * @param value The op to set.
       * @return This builder for chaining.
       */
      public Builder setOp(device.control.Ctrl.operation value) {
        copyOnWrite();
        instance.setOp(value);
        return this;
      }
      /**
       * <code>.ctrl.operation op = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearOp() {
        copyOnWrite();
        instance.clearOp();
        return this;
      }

      /**
       * <code>.ctrl.priority prio = 3;</code>
       * @return The enum numeric value on the wire for prio.
       */
      @java.lang.Override
      public int getPrioValue() {
        return instance.getPrioValue();
      }
      /**
       * <code>.ctrl.priority prio = 3;</code>
       * @param value The enum numeric value on the wire for prio to set.
       * @return This builder for chaining.
       */
      public Builder setPrioValue(int value) {
        copyOnWrite();
        instance.setPrioValue(value);
        return this;
      }
      /**
       * <code>.ctrl.priority prio = 3;</code>
       * @return The prio.
       */
      @java.lang.Override
      public device.control.Ctrl.priority getPrio() {
        return instance.getPrio();
      }
      /**
       * <code>.ctrl.priority prio = 3;</code>
       * @param value The prio to set.
       * @return This builder for chaining.
       */
      public Builder setPrio(device.control.Ctrl.priority value) {
        copyOnWrite();
        instance.setPrio(value);
        return this;
      }
      /**
       * <code>.ctrl.priority prio = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearPrio() {
        copyOnWrite();
        instance.clearPrio();
        return this;
      }

      /**
       * <code>.ctrl.op_error error = 4;</code>
       * @return The enum numeric value on the wire for error.
       */
      @java.lang.Override
      public int getErrorValue() {
        return instance.getErrorValue();
      }
      /**
       * <code>.ctrl.op_error error = 4;</code>
       * @param value The enum numeric value on the wire for error to set.
       * @return This builder for chaining.
       */
      public Builder setErrorValue(int value) {
        copyOnWrite();
        instance.setErrorValue(value);
        return this;
      }
      /**
       * <code>.ctrl.op_error error = 4;</code>
       * @return The error.
       */
      @java.lang.Override
      public device.control.Ctrl.op_error getError() {
        return instance.getError();
      }
      /**
       * <code>.ctrl.op_error error = 4;</code>
       * @param value The error to set.
       * @return This builder for chaining.
       */
      public Builder setError(device.control.Ctrl.op_error value) {
        copyOnWrite();
        instance.setError(value);
        return this;
      }
      /**
       * <code>.ctrl.op_error error = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearError() {
        copyOnWrite();
        instance.clearError();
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
          return new device.control.Ctrl.channel_op();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "chan_",
              "op_",
              "prio_",
              "error_",
            };
            java.lang.String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002\f\u0003" +
                "\f\u0004\f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<device.control.Ctrl.channel_op> parser = PARSER;
          if (parser == null) {
            synchronized (device.control.Ctrl.channel_op.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<device.control.Ctrl.channel_op>(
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


    private static final device.control.Ctrl.channel_op DEFAULT_INSTANCE;
    static {
      channel_op defaultInstance = new channel_op();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        channel_op.class, defaultInstance);
    }

    public static device.control.Ctrl.channel_op getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<channel_op> PARSER;

    public static com.google.protobuf.Parser<channel_op> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface handshakeOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>uint32 token_max = 1 [deprecated = true];</code>
     * @return The tokenMax.
     */
    @java.lang.Deprecated int getTokenMax();

    /**
     * <code>uint32 mtu_max = 2 [deprecated = true];</code>
     * @return The mtuMax.
     */
    @java.lang.Deprecated int getMtuMax();

    /**
     * <code>bytes iv = 3;</code>
     * @return The iv.
     */
    com.google.protobuf.ByteString getIv();
  }
  /**
   * Protobuf type {@code ctrl.handshake}
   */
  public  static final class handshake extends
      com.google.protobuf.GeneratedMessageLite<
          handshake, handshake.Builder> implements
      handshakeOrBuilder {
    private handshake() {
      iv_ = com.google.protobuf.ByteString.EMPTY;
    }
    public static final int TOKEN_MAX_FIELD_NUMBER = 1;
    private int tokenMax_;
    /**
     * <code>uint32 token_max = 1 [deprecated = true];</code>
     * @return The tokenMax.
     */
    @java.lang.Override
    @java.lang.Deprecated public int getTokenMax() {
      return tokenMax_;
    }
    /**
     * <code>uint32 token_max = 1 [deprecated = true];</code>
     * @param value The tokenMax to set.
     */
    private void setTokenMax(int value) {
      
      tokenMax_ = value;
    }
    /**
     * <code>uint32 token_max = 1 [deprecated = true];</code>
     */
    private void clearTokenMax() {
      tokenMax_ = 0;
    }

    public static final int MTU_MAX_FIELD_NUMBER = 2;
    private int mtuMax_;
    /**
     * <code>uint32 mtu_max = 2 [deprecated = true];</code>
     * @return The mtuMax.
     */
    @java.lang.Override
    @java.lang.Deprecated public int getMtuMax() {
      return mtuMax_;
    }
    /**
     * <code>uint32 mtu_max = 2 [deprecated = true];</code>
     * @param value The mtuMax to set.
     */
    private void setMtuMax(int value) {
      
      mtuMax_ = value;
    }
    /**
     * <code>uint32 mtu_max = 2 [deprecated = true];</code>
     */
    private void clearMtuMax() {
      mtuMax_ = 0;
    }

    public static final int IV_FIELD_NUMBER = 3;
    private com.google.protobuf.ByteString iv_;
    /**
     * <code>bytes iv = 3;</code>
     * @return The iv.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getIv() {
      return iv_;
    }
    /**
     * <code>bytes iv = 3;</code>
     * @param value The iv to set.
     */
    private void setIv(com.google.protobuf.ByteString value) {
      value.getClass();
  
      iv_ = value;
    }
    /**
     * <code>bytes iv = 3;</code>
     */
    private void clearIv() {
      
      iv_ = getDefaultInstance().getIv();
    }

    public static device.control.Ctrl.handshake parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static device.control.Ctrl.handshake parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static device.control.Ctrl.handshake parseDelimitedFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static device.control.Ctrl.handshake parseFrom(
       java.nio.ByteBuffer data,
       com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static device.control.Ctrl.handshake parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static device.control.Ctrl.handshake parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static device.control.Ctrl.handshake parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static device.control.Ctrl.handshake parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static device.control.Ctrl.handshake parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static device.control.Ctrl.handshake parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static device.control.Ctrl.handshake parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static device.control.Ctrl.handshake parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(device.control.Ctrl.handshake prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ctrl.handshake}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          device.control.Ctrl.handshake, Builder> implements
        device.control.Ctrl.handshakeOrBuilder {
      // Construct using device.control.Ctrl.handshake.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>uint32 token_max = 1 [deprecated = true];</code>
       * @return The tokenMax.
       */
      @java.lang.Override
      @java.lang.Deprecated public int getTokenMax() {
        return instance.getTokenMax();
      }
      /**
       * <code>uint32 token_max = 1 [deprecated = true];</code>
       * @param value The tokenMax to set.
       * @return This builder for chaining.
       */
      @java.lang.Deprecated public Builder setTokenMax(int value) {
        copyOnWrite();
        instance.setTokenMax(value);
        return this;
      }
      /**
       * <code>uint32 token_max = 1 [deprecated = true];</code>
       * @return This builder for chaining.
       */
      @java.lang.Deprecated public Builder clearTokenMax() {
        copyOnWrite();
        instance.clearTokenMax();
        return this;
      }

      /**
       * <code>uint32 mtu_max = 2 [deprecated = true];</code>
       * @return The mtuMax.
       */
      @java.lang.Override
      @java.lang.Deprecated public int getMtuMax() {
        return instance.getMtuMax();
      }
      /**
       * <code>uint32 mtu_max = 2 [deprecated = true];</code>
       * @param value The mtuMax to set.
       * @return This builder for chaining.
       */
      @java.lang.Deprecated public Builder setMtuMax(int value) {
        copyOnWrite();
        instance.setMtuMax(value);
        return this;
      }
      /**
       * <code>uint32 mtu_max = 2 [deprecated = true];</code>
       * @return This builder for chaining.
       */
      @java.lang.Deprecated public Builder clearMtuMax() {
        copyOnWrite();
        instance.clearMtuMax();
        return this;
      }

      /**
       * <code>bytes iv = 3;</code>
       * @return The iv.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getIv() {
        return instance.getIv();
      }
      /**
       * <code>bytes iv = 3;</code>
       * @param value The iv to set.
       * @return This builder for chaining.
       */
      public Builder setIv(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIv(value);
        return this;
      }
      /**
       * <code>bytes iv = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearIv() {
        copyOnWrite();
        instance.clearIv();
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
          return new device.control.Ctrl.handshake();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "tokenMax_",
              "mtuMax_",
              "iv_",
            };
            java.lang.String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u000b" +
                "\u0003\n";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<device.control.Ctrl.handshake> parser = PARSER;
          if (parser == null) {
            synchronized (device.control.Ctrl.handshake.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<device.control.Ctrl.handshake>(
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


    private static final device.control.Ctrl.handshake DEFAULT_INSTANCE;
    static {
      handshake defaultInstance = new handshake();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        handshake.class, defaultInstance);
    }

    public static device.control.Ctrl.handshake getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<handshake> PARSER;

    public static com.google.protobuf.Parser<handshake> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface authorizeOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>bytes key_hash = 1;</code>
     * @return The keyHash.
     */
    com.google.protobuf.ByteString getKeyHash();

    /**
     * <code>bytes iv = 2;</code>
     * @return The iv.
     */
    com.google.protobuf.ByteString getIv();

    /**
     * <code>.ctrl.authorize_error error = 3;</code>
     * @return The enum numeric value on the wire for error.
     */
    int getErrorValue();
    /**
     * <code>.ctrl.authorize_error error = 3;</code>
     * @return The error.
     */
    device.control.Ctrl.authorize_error getError();
  }
  /**
   * Protobuf type {@code ctrl.authorize}
   */
  public  static final class authorize extends
      com.google.protobuf.GeneratedMessageLite<
          authorize, authorize.Builder> implements
      authorizeOrBuilder {
    private authorize() {
      iv_ = com.google.protobuf.ByteString.EMPTY;
      keyHash_ = com.google.protobuf.ByteString.EMPTY;
    }
    public static final int KEY_HASH_FIELD_NUMBER = 1;
    private com.google.protobuf.ByteString keyHash_;
    /**
     * <code>bytes key_hash = 1;</code>
     * @return The keyHash.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getKeyHash() {
      return keyHash_;
    }
    /**
     * <code>bytes key_hash = 1;</code>
     * @param value The keyHash to set.
     */
    private void setKeyHash(com.google.protobuf.ByteString value) {
      value.getClass();
  
      keyHash_ = value;
    }
    /**
     * <code>bytes key_hash = 1;</code>
     */
    private void clearKeyHash() {
      
      keyHash_ = getDefaultInstance().getKeyHash();
    }

    public static final int IV_FIELD_NUMBER = 2;
    private com.google.protobuf.ByteString iv_;
    /**
     * <code>bytes iv = 2;</code>
     * @return The iv.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getIv() {
      return iv_;
    }
    /**
     * <code>bytes iv = 2;</code>
     * @param value The iv to set.
     */
    private void setIv(com.google.protobuf.ByteString value) {
      value.getClass();
  
      iv_ = value;
    }
    /**
     * <code>bytes iv = 2;</code>
     */
    private void clearIv() {
      
      iv_ = getDefaultInstance().getIv();
    }

    public static final int ERROR_FIELD_NUMBER = 3;
    private int error_;
    /**
     * <code>.ctrl.authorize_error error = 3;</code>
     * @return The enum numeric value on the wire for error.
     */
    @java.lang.Override
    public int getErrorValue() {
      return error_;
    }
    /**
     * <code>.ctrl.authorize_error error = 3;</code>
     * @return The error.
     */
    @java.lang.Override
    public device.control.Ctrl.authorize_error getError() {
      device.control.Ctrl.authorize_error result = device.control.Ctrl.authorize_error.forNumber(error_);
      return result == null ? device.control.Ctrl.authorize_error.UNRECOGNIZED : result;
    }
    /**
     * <code>.ctrl.authorize_error error = 3;</code>
     * @param value The enum numeric value on the wire for error to set.
     */
    private void setErrorValue(int value) {
        error_ = value;
    }
    /**
     * <code>.ctrl.authorize_error error = 3;</code>
     * @param value The error to set.
     */
    private void setError(device.control.Ctrl.authorize_error value) {
      error_ = value.getNumber();
      
    }
    /**
     * <code>.ctrl.authorize_error error = 3;</code>
     */
    private void clearError() {
      error_ = 0;
    }

    public static device.control.Ctrl.authorize parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static device.control.Ctrl.authorize parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static device.control.Ctrl.authorize parseDelimitedFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static device.control.Ctrl.authorize parseFrom(
       java.nio.ByteBuffer data,
       com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static device.control.Ctrl.authorize parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static device.control.Ctrl.authorize parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static device.control.Ctrl.authorize parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static device.control.Ctrl.authorize parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static device.control.Ctrl.authorize parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static device.control.Ctrl.authorize parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static device.control.Ctrl.authorize parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static device.control.Ctrl.authorize parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(device.control.Ctrl.authorize prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ctrl.authorize}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          device.control.Ctrl.authorize, Builder> implements
        device.control.Ctrl.authorizeOrBuilder {
      // Construct using device.control.Ctrl.authorize.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>bytes key_hash = 1;</code>
       * @return The keyHash.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getKeyHash() {
        return instance.getKeyHash();
      }
      /**
       * <code>bytes key_hash = 1;</code>
       * @param value The keyHash to set.
       * @return This builder for chaining.
       */
      public Builder setKeyHash(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setKeyHash(value);
        return this;
      }
      /**
       * <code>bytes key_hash = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearKeyHash() {
        copyOnWrite();
        instance.clearKeyHash();
        return this;
      }

      /**
       * <code>bytes iv = 2;</code>
       * @return The iv.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getIv() {
        return instance.getIv();
      }
      /**
       * <code>bytes iv = 2;</code>
       * @param value The iv to set.
       * @return This builder for chaining.
       */
      public Builder setIv(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIv(value);
        return this;
      }
      /**
       * <code>bytes iv = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearIv() {
        copyOnWrite();
        instance.clearIv();
        return this;
      }

      /**
       * <code>.ctrl.authorize_error error = 3;</code>
       * @return The enum numeric value on the wire for error.
       */
      @java.lang.Override
      public int getErrorValue() {
        return instance.getErrorValue();
      }
      /**
       * <code>.ctrl.authorize_error error = 3;</code>
       * @param value The enum numeric value on the wire for error to set.
       * @return This builder for chaining.
       */
      public Builder setErrorValue(int value) {
        copyOnWrite();
        instance.setErrorValue(value);
        return this;
      }
      /**
       * <code>.ctrl.authorize_error error = 3;</code>
       * @return The error.
       */
      @java.lang.Override
      public device.control.Ctrl.authorize_error getError() {
        return instance.getError();
      }
      /**
       * <code>.ctrl.authorize_error error = 3;</code>
       * @param value The error to set.
       * @return This builder for chaining.
       */
      public Builder setError(device.control.Ctrl.authorize_error value) {
        copyOnWrite();
        instance.setError(value);
        return this;
      }
      /**
       * <code>.ctrl.authorize_error error = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearError() {
        copyOnWrite();
        instance.clearError();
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
          return new device.control.Ctrl.authorize();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "keyHash_",
              "iv_",
              "error_",
            };
            java.lang.String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\n\u0002\n\u0003" +
                "\f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<device.control.Ctrl.authorize> parser = PARSER;
          if (parser == null) {
            synchronized (device.control.Ctrl.authorize.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<device.control.Ctrl.authorize>(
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


    private static final device.control.Ctrl.authorize DEFAULT_INSTANCE;
    static {
      authorize defaultInstance = new authorize();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        authorize.class, defaultInstance);
    }

    public static device.control.Ctrl.authorize getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<authorize> PARSER;

    public static com.google.protobuf.Parser<authorize> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
