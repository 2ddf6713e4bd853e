package b2pp;

import device.control.Ctrl;
import b2pp.debug.Debug;
import b2pp.info.Info;
import b2pp.logs.Logs;
import b2pp.parameter.Parameter;
import b2pp.raw_data.RawData;
import b2pp.update.Update;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class B2Pp {
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public interface B2pp_messageOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * .ctrl_message ctrl_msg = 3;
         */
        boolean hasCtrlMsg();

        /**
         * .ctrl_message ctrl_msg = 3;
         */
        Ctrl.ctrl_message getCtrlMsg();

        /**
         * .param_message param_msg = 4;
         */
        boolean hasParamMsg();

        /**
         * .param_message param_msg = 4;
         */
        Parameter.param_message getParamMsg();

        /**
         * .info_message info_msg = 6;
         */
        boolean hasInfoMsg();

        /**
         * .info_message info_msg = 6;
         */
        Info.info_message getInfoMsg();

        /**
         * .raw_data_message raw_data_msg = 7;
         */
        boolean hasRawDataMsg();

        /**
         * .raw_data_message raw_data_msg = 7;
         */
        RawData.raw_data_message getRawDataMsg();

        /**
         * .update_message update_msg = 8;
         */
        boolean hasUpdateMsg();

        /**
         * .update_message update_msg = 8;
         */
        Update.update_message getUpdateMsg();

        /**
         * .logs_message logs_msg = 9;
         */
        boolean hasLogsMsg();

        /**
         * .logs_message logs_msg = 9;
         */
        Logs.logs_message getLogsMsg();

        /**
         * .debug_message debug_msg = 10;
         */
        boolean hasDebugMsg();

        /**
         * .debug_message debug_msg = 10;
         */
        Debug.debug_message getDebugMsg();

        /**
         * int32 no_pdu = 5;
         */
        int getNoPdu();

        /**
         * int32 id = 1;
         */
        int getId();

        /**
         * int32 token_given = 2;
         */
        int getTokenGiven();

        public B2pp_message.ChannelMsgCase getChannelMsgCase();
    }

    /**
     * Protobuf type {@code B2pp_message}
     */
    public  static final class B2pp_message extends
            GeneratedMessageLite<
                    B2pp_message, B2pp_message.Builder> implements
            B2pp_messageOrBuilder {
        private B2pp_message() {
            channelMsgCase_ = 0;
        }

        // Defines which field is in the oneof ChannelMsg. This is to return which field has been set.
        public enum ChannelMsgCase {
            CTRL_MSG(3),
            PARAM_MSG(4),
            NO_PDU(5),
            INFO_MSG(6),
            RAW_DATA_MSG(7),
            UPDATE_MSG(8),
            LOGS_MSG(9),
            DEBUG_MSG(10),
            CHANNELMSG_NOT_SET(0);
            public final int value;
            ChannelMsgCase(int value) {
                this.value = value;
            }
            public static ChannelMsgCase forNumber(int value) {
                switch (value) {
                    case 3: return CTRL_MSG;
                    case 4: return PARAM_MSG;
                    case 6: return INFO_MSG;
                    case 7: return RAW_DATA_MSG;
                    case 8: return UPDATE_MSG;
                    case 9: return LOGS_MSG;
                    case 10: return DEBUG_MSG;
                    case 5: return NO_PDU;
                    case 0: return CHANNELMSG_NOT_SET;
                    default: return null;
                }
            }
            public int getNumber() {
                return this.value;
            }
            @Deprecated
            public static ChannelMsgCase valueOf(int value) {
                return forNumber(value);
            }
        };

        private int channelMsgCase_ = 0;
        private java.lang.Object channelMsg_;
        public ChannelMsgCase
        getChannelMsgCase() {
            return ChannelMsgCase.forNumber(
                    channelMsgCase_);
        }

        private void clearChannelMsg() {
            channelMsgCase_ = 0;
            channelMsg_ = null;
        }

        public static final int CTRL_MSG_FIELD_NUMBER = 3;
        /**
         * .ctrl_message ctrl_msg = 3;
         */
        public boolean hasCtrlMsg() {
            return channelMsgCase_ == 3;
        }
        /**
         * .ctrl_message ctrl_msg = 3;
         */
        public Ctrl.ctrl_message getCtrlMsg() {
            if (channelMsgCase_ == 3) {
                return (Ctrl.ctrl_message) channelMsg_;
            }
            return Ctrl.ctrl_message.getDefaultInstance();
        }
        /**
         * .ctrl_message ctrl_msg = 3;
         */
        private void setCtrlMsg(Ctrl.ctrl_message value) {
            value.getClass();
            channelMsg_ = value;
            channelMsgCase_ = 3;
        }
        /**
         * .ctrl_message ctrl_msg = 3;
         */
        private void mergeCtrlMsg(Ctrl.ctrl_message value) {
            value.getClass();
            if (channelMsgCase_ == 3 &&
                    channelMsg_ != Ctrl.ctrl_message.getDefaultInstance()) {
                channelMsg_ = Ctrl.ctrl_message.newBuilder((Ctrl.ctrl_message) channelMsg_)
                        .mergeFrom(value).buildPartial();
            } else {
                channelMsg_ = value;
            }
            channelMsgCase_ = 3;
        }
        /**
         * .ctrl_message ctrl_msg = 3;
         */
        private void clearCtrlMsg() {
            if (channelMsgCase_ == 3) {
                channelMsgCase_ = 0;
                channelMsg_ = null;
            }
        }

        public static final int PARAM_MSG_FIELD_NUMBER = 4;
        /**
         * .param_message param_msg = 4;
         */
        public boolean hasParamMsg() {
            return channelMsgCase_ == 4;
        }
        /**
         * .param_message param_msg = 4;
         */
        public Parameter.param_message getParamMsg() {
            if (channelMsgCase_ == 4) {
                return (Parameter.param_message) channelMsg_;
            }
            return Parameter.param_message.getDefaultInstance();
        }
        /**
         * .param_message param_msg = 4;
         */
        private void setParamMsg(Parameter.param_message value) {
            value.getClass();
            channelMsg_ = value;
            channelMsgCase_ = 4;
        }
        /**
         * .param_message param_msg = 4;
         */
        private void mergeParamMsg(Parameter.param_message value) {
            value.getClass();
            if (channelMsgCase_ == 4 &&
                    channelMsg_ != Parameter.param_message.getDefaultInstance()) {
                channelMsg_ = Parameter.param_message.newBuilder((Parameter.param_message) channelMsg_)
                        .mergeFrom(value).buildPartial();
            } else {
                channelMsg_ = value;
            }
            channelMsgCase_ = 4;
        }
        /**
         * .param_message param_msg = 4;
         */
        private void clearParamMsg() {
            if (channelMsgCase_ == 4) {
                channelMsgCase_ = 0;
                channelMsg_ = null;
            }
        }

        public static final int INFO_MSG_FIELD_NUMBER = 6;
        /**
         * .info_message info_msg = 6;
         */
        public boolean hasInfoMsg() {
            return channelMsgCase_ == 6;
        }
        /**
         * .info_message info_msg = 6;
         */
        public Info.info_message getInfoMsg() {
            if (channelMsgCase_ == 6) {
                return (Info.info_message) channelMsg_;
            }
            return Info.info_message.getDefaultInstance();
        }
        /**
         * .info_message info_msg = 6;
         */
        private void setInfoMsg(Info.info_message value) {
            value.getClass();
            channelMsg_ = value;
            channelMsgCase_ = 6;
        }
        /**
         * .info_message info_msg = 6;
         */
        private void mergeInfoMsg(Info.info_message value) {
            value.getClass();
            if (channelMsgCase_ == 6 &&
                    channelMsg_ != Info.info_message.getDefaultInstance()) {
                channelMsg_ = Info.info_message.newBuilder((Info.info_message) channelMsg_)
                        .mergeFrom(value).buildPartial();
            } else {
                channelMsg_ = value;
            }
            channelMsgCase_ = 6;
        }
        /**
         * .info_message info_msg = 6;
         */
        private void clearInfoMsg() {
            if (channelMsgCase_ == 6) {
                channelMsgCase_ = 0;
                channelMsg_ = null;
            }
        }

        public static final int RAW_DATA_MSG_FIELD_NUMBER = 7;
        /**
         * .raw_data_message raw_data_msg = 7;
         */
        public boolean hasRawDataMsg() {
            return channelMsgCase_ == 7;
        }
        /**
         * .raw_data_message raw_data_msg = 7;
         */
        public RawData.raw_data_message getRawDataMsg() {
            if (channelMsgCase_ == 7) {
                return (RawData.raw_data_message) channelMsg_;
            }
            return RawData.raw_data_message.getDefaultInstance();
        }
        /**
         * .raw_data_message raw_data_msg = 7;
         */
        private void setRawDataMsg(RawData.raw_data_message value) {
            value.getClass();
            channelMsg_ = value;
            channelMsgCase_ = 7;
        }
        /**
         * .raw_data_message raw_data_msg = 7;
         */
        private void mergeRawDataMsg(RawData.raw_data_message value) {
            value.getClass();
            if (channelMsgCase_ == 7 &&
                    channelMsg_ != RawData.raw_data_message.getDefaultInstance()) {
                channelMsg_ = RawData.raw_data_message.newBuilder((RawData.raw_data_message) channelMsg_)
                        .mergeFrom(value).buildPartial();
            } else {
                channelMsg_ = value;
            }
            channelMsgCase_ = 7;
        }
        /**
         * .raw_data_message raw_data_msg = 7;
         */
        private void clearRawDataMsg() {
            if (channelMsgCase_ == 7) {
                channelMsgCase_ = 0;
                channelMsg_ = null;
            }
        }

        public static final int UPDATE_MSG_FIELD_NUMBER = 8;
        /**
         * .update_message update_msg = 8;
         */
        public boolean hasUpdateMsg() {
            return channelMsgCase_ == 8;
        }
        /**
         * .update_message update_msg = 8;
         */
        public Update.update_message getUpdateMsg() {
            if (channelMsgCase_ == 8) {
                return (Update.update_message) channelMsg_;
            }
            return Update.update_message.getDefaultInstance();
        }
        /**
         * .update_message update_msg = 8;
         */
        private void setUpdateMsg(Update.update_message value) {
            value.getClass();
            channelMsg_ = value;
            channelMsgCase_ = 8;
        }
        /**
         * .update_message update_msg = 8;
         */
        private void mergeUpdateMsg(Update.update_message value) {
            value.getClass();
            if (channelMsgCase_ == 8 &&
                    channelMsg_ != Update.update_message.getDefaultInstance()) {
                channelMsg_ = Update.update_message.newBuilder((Update.update_message) channelMsg_)
                        .mergeFrom(value).buildPartial();
            } else {
                channelMsg_ = value;
            }
            channelMsgCase_ = 8;
        }
        /**
         * .update_message update_msg = 8;
         */
        private void clearUpdateMsg() {
            if (channelMsgCase_ == 8) {
                channelMsgCase_ = 0;
                channelMsg_ = null;
            }
        }

        public static final int LOGS_MSG_FIELD_NUMBER = 9;
        /**
         * .logs_message logs_msg = 9;
         */
        public boolean hasLogsMsg() {
            return channelMsgCase_ == 9;
        }
        /**
         * .logs_message logs_msg = 9;
         */
        public Logs.logs_message getLogsMsg() {
            if (channelMsgCase_ == 9) {
                return (Logs.logs_message) channelMsg_;
            }
            return Logs.logs_message.getDefaultInstance();
        }
        /**
         * .logs_message logs_msg = 9;
         */
        private void setLogsMsg(Logs.logs_message value) {
            value.getClass();
            channelMsg_ = value;
            channelMsgCase_ = 9;
        }
        /**
         * .logs_message logs_msg = 9;
         */
        private void mergeLogsMsg(Logs.logs_message value) {
            value.getClass();
            if (channelMsgCase_ == 9 &&
                    channelMsg_ != Logs.logs_message.getDefaultInstance()) {
                channelMsg_ = Logs.logs_message.newBuilder((Logs.logs_message) channelMsg_)
                        .mergeFrom(value).buildPartial();
            } else {
                channelMsg_ = value;
            }
            channelMsgCase_ = 9;
        }
        /**
         * .logs_message logs_msg = 9;
         */
        private void clearLogsMsg() {
            if (channelMsgCase_ == 9) {
                channelMsgCase_ = 0;
                channelMsg_ = null;
            }
        }

        public static final int DEBUG_MSG_FIELD_NUMBER = 10;
        /**
         * .debug_message debug_msg = 10;
         */
        public boolean hasDebugMsg() {
            return channelMsgCase_ == 10;
        }
        /**
         * .debug_message debug_msg = 10;
         */
        public Debug.debug_message getDebugMsg() {
            if (channelMsgCase_ == 10) {
                return (Debug.debug_message) channelMsg_;
            }
            return Debug.debug_message.getDefaultInstance();
        }
        /**
         * .debug_message debug_msg = 10;
         */
        private void setDebugMsg(Debug.debug_message value) {
            value.getClass();
            channelMsg_ = value;
            channelMsgCase_ = 10;
        }
        /**
         * .debug_message debug_msg = 10;
         */
        private void mergeDebugMsg(Debug.debug_message value) {
            value.getClass();
            if (channelMsgCase_ == 10 &&
                    channelMsg_ != Debug.debug_message.getDefaultInstance()) {
                channelMsg_ = Debug.debug_message.newBuilder((Debug.debug_message) channelMsg_)
                        .mergeFrom(value).buildPartial();
            } else {
                channelMsg_ = value;
            }
            channelMsgCase_ = 10;
        }
        /**
         * .debug_message debug_msg = 10;
         */
        private void clearDebugMsg() {
            if (channelMsgCase_ == 10) {
                channelMsgCase_ = 0;
                channelMsg_ = null;
            }
        }

        public static final int NO_PDU_FIELD_NUMBER = 5;
        /**
         * int32 no_pdu = 5;
         */
        public int getNoPdu() {
            if (channelMsgCase_ == 5) {
                return (Integer) channelMsg_;
            }
            return 0;
        }
        /**
         * int32 no_pdu = 5;
         */
        private void setNoPdu(int value) {
            channelMsgCase_ = 5;
            channelMsg_ = value;
        }
        /**
         * int32 no_pdu = 5;
         */
        private void clearNoPdu() {
            if (channelMsgCase_ == 5) {
                channelMsgCase_ = 0;
                channelMsg_ = null;
            }
        }

        public static final int ID_FIELD_NUMBER = 1;
        private int id_;
        /**
         * int32 id = 1;
         */
        public int getId() {
            return id_;
        }
        /**
         * int32 id = 1;
         */
        private void setId(int value) {

            id_ = value;
        }
        /**
         * int32 id = 1;
         */
        private void clearId() {

            id_ = 0;
        }

        public static final int TOKEN_GIVEN_FIELD_NUMBER = 2;
        private int tokenGiven_;
        /**
         * int32 token_given = 2;
         */
        public int getTokenGiven() {
            return tokenGiven_;
        }
        /**
         * int32 token_given = 2;
         */
        private void setTokenGiven(int value) {

            tokenGiven_ = value;
        }
        /**
         * int32 token_given = 2;
         */
        private void clearTokenGiven() {

            tokenGiven_ = 0;
        }

        public static B2pp_message parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static B2pp_message parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static B2pp_message parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static B2pp_message parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static B2pp_message parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static B2pp_message parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static B2pp_message parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static B2pp_message parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static B2pp_message parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static B2pp_message parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static B2pp_message parseFrom(ByteBuffer input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static B2pp_message parseFrom(
                ByteBuffer input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static B2pp_message.Builder newBuilder() {
            return (B2pp_message.Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static B2pp_message.Builder newBuilder(B2pp_message prototype) {
            return (B2pp_message.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code B2pp_message}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        B2pp_message, B2pp_message.Builder> implements
                B2pp_messageOrBuilder {
            // Construct using B2Pp.B2pp_message.newBuilder()
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * .ctrl_message ctrl_msg = 3;
             */
            public boolean hasCtrlMsg() {
                return instance.hasCtrlMsg();
            }
            /**
             * .ctrl_message ctrl_msg = 3;
             */
            public Ctrl.ctrl_message getCtrlMsg() {
                return instance.getCtrlMsg();
            }
            /**
             * .ctrl_message ctrl_msg = 3;
             */
            public Builder setCtrlMsg(Ctrl.ctrl_message value) {
                copyOnWrite();
                instance.setCtrlMsg(value);
                return this;
            }
            /**
             * .ctrl_message ctrl_msg = 3;
             */
            public Builder setCtrlMsg(
                    Ctrl.ctrl_message.Builder builderForValue) {
                copyOnWrite();
                instance.setCtrlMsg(builderForValue.build());
                return this;
            }
            /**
             * .ctrl_message ctrl_msg = 3;
             */
            public Builder mergeCtrlMsg(Ctrl.ctrl_message value) {
                copyOnWrite();
                instance.mergeCtrlMsg(value);
                return this;
            }
            /**
             * .ctrl_message ctrl_msg = 3;
             */
            public Builder clearCtrlMsg() {
                copyOnWrite();
                instance.clearCtrlMsg();
                return this;
            }

            /**
             * .param_message param_msg = 4;
             */
            public boolean hasParamMsg() {
                return instance.hasParamMsg();
            }
            /**
             * .param_message param_msg = 4;
             */
            public Parameter.param_message getParamMsg() {
                return instance.getParamMsg();
            }
            /**
             * .param_message param_msg = 4;
             */
            public Builder setParamMsg(Parameter.param_message value) {
                copyOnWrite();
                instance.setParamMsg(value);
                return this;
            }
            /**
             * .param_message param_msg = 4;
             */
            public Builder setParamMsg(
                    Parameter.param_message.Builder builderForValue) {
                copyOnWrite();
                instance.setParamMsg(builderForValue.build());
                return this;
            }
            /**
             * .param_message param_msg = 4;
             */
            public Builder mergeParamMsg(Parameter.param_message value) {
                copyOnWrite();
                instance.mergeParamMsg(value);
                return this;
            }
            /**
             * .param_message param_msg = 4;
             */
            public Builder clearParamMsg() {
                copyOnWrite();
                instance.clearParamMsg();
                return this;
            }

            /**
             * .info_message info_msg = 6;
             */
            public boolean hasInfoMsg() {
                return instance.hasInfoMsg();
            }
            /**
             * .info_message info_msg = 6;
             */
            public Info.info_message getInfoMsg() {
                return instance.getInfoMsg();
            }
            /**
             * .info_message info_msg = 6;
             */
            public Builder setInfoMsg(Info.info_message value) {
                copyOnWrite();
                instance.setInfoMsg(value);
                return this;
            }
            /**
             * .info_message info_msg = 6;
             */
            public Builder setInfoMsg(
                    Info.info_message.Builder builderForValue) {
                copyOnWrite();
                instance.setInfoMsg(builderForValue.build());
                return this;
            }
            /**
             * .info_message info_msg = 6;
             */
            public Builder mergeInfoMsg(Info.info_message value) {
                copyOnWrite();
                instance.mergeInfoMsg(value);
                return this;
            }
            /**
             * .info_message info_msg = 6;
             */
            public Builder clearInfoMsg() {
                copyOnWrite();
                instance.clearInfoMsg();
                return this;
            }

            /**
             * .raw_data_message raw_data_msg = 7;
             */
            public boolean hasRawDataMsg() {
                return instance.hasRawDataMsg();
            }
            /**
             * .raw_data_message raw_data_msg = 7;
             */
            public RawData.raw_data_message getRawDataMsg() {
                return instance.getRawDataMsg();
            }
            /**
             * .raw_data_message raw_data_msg = 7;
             */
            public Builder setRawDataMsg(RawData.raw_data_message value) {
                copyOnWrite();
                instance.setRawDataMsg(value);
                return this;
            }
            /**
             * .raw_data_message raw_data_msg = 7;
             */
            public Builder setRawDataMsg(
                    RawData.raw_data_message.Builder builderForValue) {
                copyOnWrite();
                instance.setRawDataMsg(builderForValue.build());
                return this;
            }
            /**
             * .raw_data_message raw_data_msg = 7;
             */
            public Builder mergeRawDataMsg(RawData.raw_data_message value) {
                copyOnWrite();
                instance.mergeRawDataMsg(value);
                return this;
            }
            /**
             * .raw_data_message raw_data_msg = 7;
             */
            public Builder clearRawDataMsg() {
                copyOnWrite();
                instance.clearRawDataMsg();
                return this;
            }

            /**
             * .update_message update_msg = 8;
             */
            public boolean hasUpdateMsg() {
                return instance.hasUpdateMsg();
            }
            /**
             * .update_message update_msg = 8;
             */
            public Update.update_message getUpdateMsg() {
                return instance.getUpdateMsg();
            }
            /**
             * .update_message update_msg = 8;
             */
            public Builder setUpdateMsg(Update.update_message value) {
                copyOnWrite();
                instance.setUpdateMsg(value);
                return this;
            }
            /**
             * .update_message update_msg = 8;
             */
            public Builder setUpdateMsg(
                    Update.update_message.Builder builderForValue) {
                copyOnWrite();
                instance.setUpdateMsg(builderForValue.build());
                return this;
            }
            /**
             * .update_message update_msg = 8;
             */
            public Builder mergeUpdateMsg(Update.update_message value) {
                copyOnWrite();
                instance.mergeUpdateMsg(value);
                return this;
            }
            /**
             * .update_message update_msg = 8;
             */
            public Builder clearUpdateMsg() {
                copyOnWrite();
                instance.clearUpdateMsg();
                return this;
            }

            /**
             * .logs_message logs_msg = 9;
             */
            public boolean hasLogsMsg() {
                return instance.hasLogsMsg();
            }
            /**
             * .logs_message logs_msg = 9;
             */
            public Logs.logs_message getLogsMsg() {
                return instance.getLogsMsg();
            }
            /**
             * .logs_message logs_msg = 9;
             */
            public Builder setLogsMsg(Logs.logs_message value) {
                copyOnWrite();
                instance.setLogsMsg(value);
                return this;
            }
            /**
             * .logs_message logs_msg = 9;
             */
            public Builder setLogsMsg(
                    Logs.logs_message.Builder builderForValue) {
                copyOnWrite();
                instance.setLogsMsg(builderForValue.build());
                return this;
            }
            /**
             * .logs_message logs_msg = 9;
             */
            public Builder mergeLogsMsg(Logs.logs_message value) {
                copyOnWrite();
                instance.mergeLogsMsg(value);
                return this;
            }
            /**
             * .logs_message logs_msg = 9;
             */
            public Builder clearLogsMsg() {
                copyOnWrite();
                instance.clearLogsMsg();
                return this;
            }

            /**
             * .debug_message debug_msg = 10;
             */
            public boolean hasDebugMsg() {
                return instance.hasDebugMsg();
            }
            /**
             * .debug_message debug_msg = 10;
             */
            public Debug.debug_message getDebugMsg() {
                return instance.getDebugMsg();
            }
            /**
             * .debug_message debug_msg = 10;
             */
            public Builder setDebugMsg(Debug.debug_message value) {
                copyOnWrite();
                instance.setDebugMsg(value);
                return this;
            }
            /**
             * .debug_message debug_msg = 10;
             */
            public Builder setDebugMsg(
                    Debug.debug_message.Builder builderForValue) {
                copyOnWrite();
                instance.setDebugMsg(builderForValue.build());
                return this;
            }
            /**
             * .debug_message debug_msg = 10;
             */
            public Builder mergeDebugMsg(Debug.debug_message value) {
                copyOnWrite();
                instance.mergeDebugMsg(value);
                return this;
            }
            /**
             * .debug_message debug_msg = 10;
             */
            public Builder clearDebugMsg() {
                copyOnWrite();
                instance.clearDebugMsg();
                return this;
            }

            /**
             * int32 no_pdu = 5;
             */
            public int getNoPdu() {
                return instance.getNoPdu();
            }
            /**
             * int32 no_pdu = 5;
             */
            public Builder setNoPdu(int value) {
                copyOnWrite();
                instance.setNoPdu(value);
                return this;
            }
            /**
             * int32 no_pdu = 5;
             */
            public Builder clearNoPdu() {
                copyOnWrite();
                instance.clearNoPdu();
                return this;
            }

            /**
             * int32 id = 1;
             */
            public int getId() {
                return instance.getId();
            }
            /**
             * int32 id = 1;
             */
            public Builder setId(int value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }
            /**
             * int32 id = 1;
             */
            public Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }

            /**
             * int32 token_given = 2;
             */
            public int getTokenGiven() {
                return instance.getTokenGiven();
            }
            /**
             * int32 token_given = 2;
             */
            public Builder setTokenGiven(int value) {
                copyOnWrite();
                instance.setTokenGiven(value);
                return this;
            }
            /**
             * int32 token_given = 2;
             */
            public Builder clearTokenGiven() {
                copyOnWrite();
                instance.clearTokenGiven();
                return this;
            }

            public Builder clearChannelMsg() {
                copyOnWrite();
                instance.clearChannelMsg();
                return this;
            }

            public B2pp_message.ChannelMsgCase getChannelMsgCase() {
                return instance.getChannelMsgCase();
            }
        }
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new B2pp_message();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "channelMsg_",
                            "channelMsgCase_",
                            "id_",
                            "tokenGiven_",
                            Ctrl.ctrl_message.class,
                            Parameter.param_message.class,
                            Info.info_message.class,
                            RawData.raw_data_message.class,
                            Update.update_message.class,
                            Logs.logs_message.class,
                            Debug.debug_message.class,
                    };
                    String info =
                            "\u0000\n\u0001\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003<" +
                                    "\u0000\u0004<\u0000\u0005>\u0000\u0006<\u0000\u0007<\u0000\b<\u0000\t<\u0000" +
                                    "\n<\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<B2pp_message> parser = PARSER;
                    if (parser == null) {
                        synchronized (B2pp_message.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<B2pp_message>(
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


        private static final B2pp_message DEFAULT_INSTANCE;
        static {
            B2pp_message defaultInstance = new B2pp_message();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    B2pp_message.class, defaultInstance);
        }

        public static B2pp_message getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<B2pp_message> PARSER;

        public static com.google.protobuf.Parser<B2pp_message> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
