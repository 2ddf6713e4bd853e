package b2pp.logs;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;

public final class Logs {
    public interface abortOrBuilder extends
        MessageLiteOrBuilder {

        /**
         * @return The aBORT.
         */
        boolean getAbort();
    }
    public  static final class abort extends
            GeneratedMessageLite<
                    abort, abort.Builder> implements
            abortOrBuilder {
        private abort() {
        }
        public static final int ABORT_FIELD_NUMBER = 1;
        private boolean abort_;
        /**
         * @return The aBORT.
         */
        @java.lang.Override
        public boolean getAbort() {
            return abort_;
        }
        /**
         * @param value The aBORT to set.
         */
        private void setAbort(boolean value) {

            abort_ = value;
        }
        private void clearAbort() {

            abort_ = false;
        }

        public static b2pp.logs.Logs.abort parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static b2pp.logs.Logs.abort parseDelimitedFrom(
            InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static b2pp.logs.Logs.abort parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static b2pp.logs.Logs.abort parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static b2pp.logs.Logs.abort parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static b2pp.logs.Logs.abort parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static b2pp.logs.Logs.abort parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static b2pp.logs.Logs.abort parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static b2pp.logs.Logs.abort parseFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static b2pp.logs.Logs.abort parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static b2pp.logs.Logs.abort parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static b2pp.logs.Logs.abort parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(b2pp.logs.Logs.abort prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        b2pp.logs.Logs.abort, Builder> implements
                b2pp.logs.Logs.abortOrBuilder {
            // Construct using b2pp.logs.Logs.abort.newBuilder()
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * @return The aBORT.
             */
            @java.lang.Override
            public boolean getAbort() {
                return instance.getAbort();
            }
            /**
             * @param value The aBORT to set.
             * @return This builder for chaining.
             */
            public Builder setAbort(boolean value) {
                copyOnWrite();
                instance.setAbort(value);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearAbort() {
                copyOnWrite();
                instance.clearAbort();
                return this;
            }

        }
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new b2pp.logs.Logs.abort();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "abort_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<b2pp.logs.Logs.abort> parser = PARSER;
                    if (parser == null) {
                        synchronized (b2pp.logs.Logs.abort.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<b2pp.logs.Logs.abort>(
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


        private static final b2pp.logs.Logs.abort DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new abort();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    abort.class, DEFAULT_INSTANCE);
        }

        public static b2pp.logs.Logs.abort getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<abort> PARSER;

        public static com.google.protobuf.Parser<abort> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface end_of_fileOrBuilder extends
        MessageLiteOrBuilder {

        /**
         * @return The eOF.
         */
        boolean getEof();
    }
    public  static final class end_of_file extends
            GeneratedMessageLite<
                    end_of_file, end_of_file.Builder> implements
            end_of_fileOrBuilder {
        private end_of_file() {
        }
        public static final int EOF_FIELD_NUMBER = 1;
        private boolean eof_;
        /**
         * @return The eOF.
         */
        @java.lang.Override
        public boolean getEof() {
            return eof_;
        }
        /**
         * @param value The eOF to set.
         */
        private void setEof(boolean value) {

            eof_ = value;
        }
        private void clearEof() {

            eof_ = false;
        }

        public static b2pp.logs.Logs.end_of_file parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static b2pp.logs.Logs.end_of_file parseDelimitedFrom(
            InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static b2pp.logs.Logs.end_of_file parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static b2pp.logs.Logs.end_of_file parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static b2pp.logs.Logs.end_of_file parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static b2pp.logs.Logs.end_of_file parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static b2pp.logs.Logs.end_of_file parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static b2pp.logs.Logs.end_of_file parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static b2pp.logs.Logs.end_of_file parseFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static b2pp.logs.Logs.end_of_file parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static b2pp.logs.Logs.end_of_file parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static b2pp.logs.Logs.end_of_file parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(b2pp.logs.Logs.end_of_file prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        b2pp.logs.Logs.end_of_file, Builder> implements
                b2pp.logs.Logs.end_of_fileOrBuilder {
            // Construct using b2pp.logs.Logs.end_of_file.newBuilder()
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * @return The eOF.
             */
            @java.lang.Override
            public boolean getEof() {
                return instance.getEof();
            }
            /**
             * @param value The eOF to set.
             * @return This builder for chaining.
             */
            public Builder setEof(boolean value) {
                copyOnWrite();
                instance.setEof(value);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearEof() {
                copyOnWrite();
                instance.clearEof();
                return this;
            }

        }
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new b2pp.logs.Logs.end_of_file();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "eof_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<b2pp.logs.Logs.end_of_file> parser = PARSER;
                    if (parser == null) {
                        synchronized (b2pp.logs.Logs.end_of_file.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<b2pp.logs.Logs.end_of_file>(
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


        private static final b2pp.logs.Logs.end_of_file DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new end_of_file();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    end_of_file.class, DEFAULT_INSTANCE);
        }

        public static b2pp.logs.Logs.end_of_file getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<end_of_file> PARSER;

        public static com.google.protobuf.Parser<end_of_file> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface new_fileOrBuilder extends
        MessageLiteOrBuilder {

        /**
         * @return The size.
         */
        @java.lang.Deprecated int getSize();

        /**
         * @return The timestamp.
         */
        int getTimestamp();

        /**
         * @return The firmwareMajor.
         */
        int getFirmwareMajor();

        /**
         * @return The firmwareMinor.
         */
        int getFirmwareMinor();

        /**
         * @return The firmwareBugfix.
         */
        int getFirmwareBugfix();

        /**
         * @return The enum numeric value on the wire for projectType.
         */
        int getProjectTypeValue();
        /**
         * @return The projectType.
         */
        b2pp.logs.Logs.project_type getProjectType();

        /**
         * @return The boardId.
         */
        int getBoardId();
    }
    public  static final class new_file extends
            GeneratedMessageLite<
                    new_file, new_file.Builder> implements
            new_fileOrBuilder {
        private new_file() {
        }
        public static final int SIZE_FIELD_NUMBER = 1;
        private int size_;
        /**
         * @return The size.
         */
        @java.lang.Override
        @java.lang.Deprecated public int getSize() {
            return size_;
        }
        /**
         * @param value The size to set.
         */
        private void setSize(int value) {

            size_ = value;
        }
        private void clearSize() {

            size_ = 0;
        }

        public static final int TIMESTAMP_FIELD_NUMBER = 2;
        private int timestamp_;
        /**
         * @return The timestamp.
         */
        @java.lang.Override
        public int getTimestamp() {
            return timestamp_;
        }
        /**
         * @param value The timestamp to set.
         */
        private void setTimestamp(int value) {

            timestamp_ = value;
        }
        private void clearTimestamp() {

            timestamp_ = 0;
        }

        public static final int FIRMWARE_MAJOR_FIELD_NUMBER = 3;
        private int firmwareMajor_;
        /**
         * @return The firmwareMajor.
         */
        @java.lang.Override
        public int getFirmwareMajor() {
            return firmwareMajor_;
        }
        /**
         * @param value The firmwareMajor to set.
         */
        private void setFirmwareMajor(int value) {

            firmwareMajor_ = value;
        }
        private void clearFirmwareMajor() {

            firmwareMajor_ = 0;
        }

        public static final int FIRMWARE_MINOR_FIELD_NUMBER = 4;
        private int firmwareMinor_;
        /**
         * @return The firmwareMinor.
         */
        @java.lang.Override
        public int getFirmwareMinor() {
            return firmwareMinor_;
        }
        /**
         * @param value The firmwareMinor to set.
         */
        private void setFirmwareMinor(int value) {

            firmwareMinor_ = value;
        }
        private void clearFirmwareMinor() {

            firmwareMinor_ = 0;
        }

        public static final int FIRMWARE_BUGFIX_FIELD_NUMBER = 5;
        private int firmwareBugfix_;
        /**
         * @return The firmwareBugfix.
         */
        @java.lang.Override
        public int getFirmwareBugfix() {
            return firmwareBugfix_;
        }
        /**
         * @param value The firmwareBugfix to set.
         */
        private void setFirmwareBugfix(int value) {

            firmwareBugfix_ = value;
        }
        private void clearFirmwareBugfix() {

            firmwareBugfix_ = 0;
        }

        public static final int PROJECT_TYPE_FIELD_NUMBER = 6;
        private int projectType_;
        /**
         * @return The enum numeric value on the wire for projectType.
         */
        @java.lang.Override
        public int getProjectTypeValue() {
            return projectType_;
        }
        /**
         * @return The projectType.
         */
        @java.lang.Override
        public b2pp.logs.Logs.project_type getProjectType() {
            b2pp.logs.Logs.project_type result = b2pp.logs.Logs.project_type.forNumber(projectType_);
            return result == null ? b2pp.logs.Logs.project_type.UNRECOGNIZED : result;
        }
        /**
         * @param value The enum numeric value on the wire for projectType to set.
         */
        private void setProjectTypeValue(int value) {
                projectType_ = value;
        }
        /**
         * @param value The projectType to set.
         */
        private void setProjectType(b2pp.logs.Logs.project_type value) {
                projectType_ = value.getNumber();
        }
        private void clearProjectType() {

            projectType_ = 0;
        }

        public static final int BOARD_ID_FIELD_NUMBER = 7;
        private int boardId_;
        /**
         * @return The boardId.
         */
        @java.lang.Override
        public int getBoardId() {
            return boardId_;
        }
        /**
         * @param value The boardId to set.
         */
        private void setBoardId(int value) {

            boardId_ = value;
        }
        private void clearBoardId() {

            boardId_ = 0;
        }

        public static b2pp.logs.Logs.new_file parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static b2pp.logs.Logs.new_file parseDelimitedFrom(
            InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static b2pp.logs.Logs.new_file parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static b2pp.logs.Logs.new_file parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static b2pp.logs.Logs.new_file parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static b2pp.logs.Logs.new_file parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static b2pp.logs.Logs.new_file parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static b2pp.logs.Logs.new_file parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static b2pp.logs.Logs.new_file parseFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static b2pp.logs.Logs.new_file parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static b2pp.logs.Logs.new_file parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static b2pp.logs.Logs.new_file parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(b2pp.logs.Logs.new_file prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        b2pp.logs.Logs.new_file, Builder> implements
                b2pp.logs.Logs.new_fileOrBuilder {
            // Construct using b2pp.logs.Logs.new_file.newBuilder()
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * @return The size.
             */
            @java.lang.Override
            @java.lang.Deprecated public int getSize() {
                return instance.getSize();
            }
            /**
             * @param value The size to set.
             * @return This builder for chaining.
             */
            @java.lang.Deprecated public Builder setSize(int value) {
                copyOnWrite();
                instance.setSize(value);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            @java.lang.Deprecated public Builder clearSize() {
                copyOnWrite();
                instance.clearSize();
                return this;
            }

            /**
             * @return The timestamp.
             */
            @java.lang.Override
            public int getTimestamp() {
                return instance.getTimestamp();
            }
            /**
             * @param value The timestamp to set.
             * @return This builder for chaining.
             */
            public Builder setTimestamp(int value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }

            /**
             * @return The firmwareMajor.
             */
            @java.lang.Override
            public int getFirmwareMajor() {
                return instance.getFirmwareMajor();
            }
            /**
             * @param value The firmwareMajor to set.
             * @return This builder for chaining.
             */
            public Builder setFirmwareMajor(int value) {
                copyOnWrite();
                instance.setFirmwareMajor(value);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearFirmwareMajor() {
                copyOnWrite();
                instance.clearFirmwareMajor();
                return this;
            }

            /**
             * @return The firmwareMinor.
             */
            @java.lang.Override
            public int getFirmwareMinor() {
                return instance.getFirmwareMinor();
            }
            /**
             * @param value The firmwareMinor to set.
             * @return This builder for chaining.
             */
            public Builder setFirmwareMinor(int value) {
                copyOnWrite();
                instance.setFirmwareMinor(value);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearFirmwareMinor() {
                copyOnWrite();
                instance.clearFirmwareMinor();
                return this;
            }

            /**
             * @return The firmwareBugfix.
             */
            @java.lang.Override
            public int getFirmwareBugfix() {
                return instance.getFirmwareBugfix();
            }
            /**
             * @param value The firmwareBugfix to set.
             * @return This builder for chaining.
             */
            public Builder setFirmwareBugfix(int value) {
                copyOnWrite();
                instance.setFirmwareBugfix(value);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearFirmwareBugfix() {
                copyOnWrite();
                instance.clearFirmwareBugfix();
                return this;
            }

            /**
             * @return The enum numeric value on the wire for projectType.
             */
            @java.lang.Override
            public int getProjectTypeValue() {
                return instance.getProjectTypeValue();
            }
            /**
             * @param value The enum numeric value on the wire for projectType to set.
             * @return This builder for chaining.
             */
            public Builder setProjectTypeValue(int value) {
                copyOnWrite();
                instance.setProjectTypeValue(value);
                return this;
            }
            /**
             * @return The projectType.
             */
            @java.lang.Override
            public b2pp.logs.Logs.project_type getProjectType() {
                return instance.getProjectType();
            }
            /**
             * @param value The projectType to set.
             * @return This builder for chaining.
             */
            public Builder setProjectType(b2pp.logs.Logs.project_type value) {
                copyOnWrite();
                instance.setProjectType(value);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearProjectType() {
                copyOnWrite();
                instance.clearProjectType();
                return this;
            }

            /**
             * @return The boardId.
             */
            @java.lang.Override
            public int getBoardId() {
                return instance.getBoardId();
            }
            /**
             * @param value The boardId to set.
             * @return This builder for chaining.
             */
            public Builder setBoardId(int value) {
                copyOnWrite();
                instance.setBoardId(value);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearBoardId() {
                copyOnWrite();
                instance.clearBoardId();
                return this;
            }

        }
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new b2pp.logs.Logs.new_file();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "size_",
                            "timestamp_",
                            "firmwareMajor_",
                            "firmwareMinor_",
                            "firmwareBugfix_",
                            "projectType_",
                            "boardId_",
                    };
                    String info =
                            "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0004\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b\u0006\f\u0007\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<b2pp.logs.Logs.new_file> parser = PARSER;
                    if (parser == null) {
                        synchronized (b2pp.logs.Logs.new_file.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<b2pp.logs.Logs.new_file>(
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


        private static final b2pp.logs.Logs.new_file DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new new_file();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    new_file.class, DEFAULT_INSTANCE);
        }

        public static b2pp.logs.Logs.new_file getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<new_file> PARSER;

        public static com.google.protobuf.Parser<new_file> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface data_tableOrBuilder extends
        MessageLiteOrBuilder {

        /**
         * @return The dATA.
         */
        ByteString getData();

        /**
         * @return The dataLen.
         */
        int getDataLen();
    }
    public  static final class data_table extends
            GeneratedMessageLite<
                    data_table, data_table.Builder> implements
            data_tableOrBuilder {
        private data_table() {
            data_ = ByteString.EMPTY;
        }
        public static final int DATA_FIELD_NUMBER = 1;
        private ByteString data_;
        /**
         * @return The dATA.
         */
        @java.lang.Override
        public ByteString getData() {
            return data_;
        }
        /**
         * @param value The dATA to set.
         */
        private void setData(ByteString value) {
            value.getClass();
  
            data_ = value;
        }
        private void clearData() {

            data_ = getDefaultInstance().getData();
        }

        public static final int DATA_LEN_FIELD_NUMBER = 2;
        private int dataLen_;
        /**
         * @return The dataLen.
         */
        @java.lang.Override
        public int getDataLen() {
            return dataLen_;
        }
        /**
         * @param value The dataLen to set.
         */
        private void setDataLen(int value) {

            dataLen_ = value;
        }
        private void clearDataLen() {

            dataLen_ = 0;
        }

        public static b2pp.logs.Logs.data_table parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static b2pp.logs.Logs.data_table parseDelimitedFrom(
            InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static b2pp.logs.Logs.data_table parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static b2pp.logs.Logs.data_table parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static b2pp.logs.Logs.data_table parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static b2pp.logs.Logs.data_table parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static b2pp.logs.Logs.data_table parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static b2pp.logs.Logs.data_table parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static b2pp.logs.Logs.data_table parseFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static b2pp.logs.Logs.data_table parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static b2pp.logs.Logs.data_table parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static b2pp.logs.Logs.data_table parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(b2pp.logs.Logs.data_table prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        b2pp.logs.Logs.data_table, Builder> implements
                b2pp.logs.Logs.data_tableOrBuilder {
            // Construct using b2pp.logs.Logs.data_table.newBuilder()
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * @return The dATA.
             */
            @java.lang.Override
            public ByteString getData() {
                return instance.getData();
            }
            /**
             * @param value The dATA to set.
             * @return This builder for chaining.
             */
            public Builder setData(ByteString value) {
                copyOnWrite();
                instance.setData(value);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearData() {
                copyOnWrite();
                instance.clearData();
                return this;
            }

            /**
             * @return The dataLen.
             */
            @java.lang.Override
            public int getDataLen() {
                return instance.getDataLen();
            }
            /**
             * @param value The dataLen to set.
             * @return This builder for chaining.
             */
            public Builder setDataLen(int value) {
                copyOnWrite();
                instance.setDataLen(value);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearDataLen() {
                copyOnWrite();
                instance.clearDataLen();
                return this;
            }

        }
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new b2pp.logs.Logs.data_table();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "data_",
                            "dataLen_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\n\u0002\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<b2pp.logs.Logs.data_table> parser = PARSER;
                    if (parser == null) {
                        synchronized (b2pp.logs.Logs.data_table.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<b2pp.logs.Logs.data_table>(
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


        private static final b2pp.logs.Logs.data_table DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new data_table();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    data_table.class, DEFAULT_INSTANCE);
        }

        public static b2pp.logs.Logs.data_table getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<data_table> PARSER;

        public static com.google.protobuf.Parser<data_table> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface logs_messageOrBuilder extends
        MessageLiteOrBuilder {

        /**
         * @return Whether the data field is set.
         */
        boolean hasData();
        /**
         * @return The data.
         */
        b2pp.logs.Logs.data_table getData();

        /**
         * @return Whether the newFile field is set.
         */
        boolean hasNewFile();
        /**
         * @return The newFile.
         */
        b2pp.logs.Logs.new_file getNewFile();

        /**
         * @return Whether the eof field is set.
         */
        boolean hasEof();
        /**
         * @return The eof.
         */
        b2pp.logs.Logs.end_of_file getEof();

        /**
         * @return Whether the abort field is set.
         */
        boolean hasAbort();
        /**
         * @return The abort.
         */
        b2pp.logs.Logs.abort getAbort();

        public b2pp.logs.Logs.logs_message.MsgCase getMsgCase();
    }
    public  static final class logs_message extends
            GeneratedMessageLite<
                    logs_message, logs_message.Builder> implements
            logs_messageOrBuilder {
        private int msgCase_ = 0;
        private Object msg_;
        public enum MsgCase {
            DATA(1),
            NEW_FILE(2),
            EOF(3),
            ABORT(4),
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
                    case 1: return DATA;
                    case 2: return NEW_FILE;
                    case 3: return EOF;
                    case 4: return ABORT;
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

        public static final int DATA_FIELD_NUMBER = 1;
        /**
         * @return Whether the data field is set.
         */
        @java.lang.Override
        public boolean hasData() {
            return msgCase_ == 1;
        }
        /**
         * @return The data.
         */
        @java.lang.Override
        public b2pp.logs.Logs.data_table getData() {
            if (msgCase_ == 1) {
                 return (b2pp.logs.Logs.data_table) msg_;
            }
            return b2pp.logs.Logs.data_table.getDefaultInstance();
        }
        /**
         * @param value The data to set.
         */
        private void setData(b2pp.logs.Logs.data_table value) {
            value.getClass();
        msg_ = value;
            msgCase_ = 1;
        }
        /**
         * Merges into the current data if it is set, otherwise replaces the oneof value.
         */
        private void mergeData(b2pp.logs.Logs.data_table value) {
            value.getClass();
            if (msgCase_ == 1 && msg_ != b2pp.logs.Logs.data_table.getDefaultInstance()) {
                msg_ = b2pp.logs.Logs.data_table.newBuilder((b2pp.logs.Logs.data_table) msg_)
                        .mergeFrom(value).buildPartial();
            } else {
                msg_ = value;
            }
            msgCase_ = 1;
        }
        private void clearData() {
            if (msgCase_ == 1) {
                msgCase_ = 0;
                msg_ = null;
            }
        }

        public static final int NEW_FILE_FIELD_NUMBER = 2;
        /**
         * @return Whether the newFile field is set.
         */
        @java.lang.Override
        public boolean hasNewFile() {
            return msgCase_ == 2;
        }
        /**
         * @return The newFile.
         */
        @java.lang.Override
        public b2pp.logs.Logs.new_file getNewFile() {
            if (msgCase_ == 2) {
                 return (b2pp.logs.Logs.new_file) msg_;
            }
            return b2pp.logs.Logs.new_file.getDefaultInstance();
        }
        /**
         * @param value The newFile to set.
         */
        private void setNewFile(b2pp.logs.Logs.new_file value) {
            value.getClass();
        msg_ = value;
            msgCase_ = 2;
        }
        /**
         * Merges into the current newFile if it is set, otherwise replaces the oneof value.
         */
        private void mergeNewFile(b2pp.logs.Logs.new_file value) {
            value.getClass();
            if (msgCase_ == 2 && msg_ != b2pp.logs.Logs.new_file.getDefaultInstance()) {
                msg_ = b2pp.logs.Logs.new_file.newBuilder((b2pp.logs.Logs.new_file) msg_)
                        .mergeFrom(value).buildPartial();
            } else {
                msg_ = value;
            }
            msgCase_ = 2;
        }
        private void clearNewFile() {
            if (msgCase_ == 2) {
                msgCase_ = 0;
                msg_ = null;
            }
        }

        public static final int EOF_FIELD_NUMBER = 3;
        /**
         * @return Whether the eof field is set.
         */
        @java.lang.Override
        public boolean hasEof() {
            return msgCase_ == 3;
        }
        /**
         * @return The eof.
         */
        @java.lang.Override
        public b2pp.logs.Logs.end_of_file getEof() {
            if (msgCase_ == 3) {
                 return (b2pp.logs.Logs.end_of_file) msg_;
            }
            return b2pp.logs.Logs.end_of_file.getDefaultInstance();
        }
        /**
         * @param value The eof to set.
         */
        private void setEof(b2pp.logs.Logs.end_of_file value) {
            value.getClass();
        msg_ = value;
            msgCase_ = 3;
        }
        /**
         * Merges into the current eof if it is set, otherwise replaces the oneof value.
         */
        private void mergeEof(b2pp.logs.Logs.end_of_file value) {
            value.getClass();
            if (msgCase_ == 3 && msg_ != b2pp.logs.Logs.end_of_file.getDefaultInstance()) {
                msg_ = b2pp.logs.Logs.end_of_file.newBuilder((b2pp.logs.Logs.end_of_file) msg_)
                        .mergeFrom(value).buildPartial();
            } else {
                msg_ = value;
            }
            msgCase_ = 3;
        }
        private void clearEof() {
            if (msgCase_ == 3) {
                msgCase_ = 0;
                msg_ = null;
            }
        }

        public static final int ABORT_FIELD_NUMBER = 4;
        /**
         * @return Whether the abort field is set.
         */
        @java.lang.Override
        public boolean hasAbort() {
            return msgCase_ == 4;
        }
        /**
         * @return The abort.
         */
        @java.lang.Override
        public b2pp.logs.Logs.abort getAbort() {
            if (msgCase_ == 4) {
                 return (b2pp.logs.Logs.abort) msg_;
            }
            return b2pp.logs.Logs.abort.getDefaultInstance();
        }
        /**
         * @param value The abort to set.
         */
        private void setAbort(b2pp.logs.Logs.abort value) {
            value.getClass();
        msg_ = value;
            msgCase_ = 4;
        }
        /**
         * Merges into the current abort if it is set, otherwise replaces the oneof value.
         */
        private void mergeAbort(b2pp.logs.Logs.abort value) {
            value.getClass();
            if (msgCase_ == 4 && msg_ != b2pp.logs.Logs.abort.getDefaultInstance()) {
                msg_ = b2pp.logs.Logs.abort.newBuilder((b2pp.logs.Logs.abort) msg_)
                        .mergeFrom(value).buildPartial();
            } else {
                msg_ = value;
            }
            msgCase_ = 4;
        }
        private void clearAbort() {
            if (msgCase_ == 4) {
                msgCase_ = 0;
                msg_ = null;
            }
        }

        public static b2pp.logs.Logs.logs_message parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static b2pp.logs.Logs.logs_message parseDelimitedFrom(
            InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static b2pp.logs.Logs.logs_message parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static b2pp.logs.Logs.logs_message parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static b2pp.logs.Logs.logs_message parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static b2pp.logs.Logs.logs_message parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static b2pp.logs.Logs.logs_message parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static b2pp.logs.Logs.logs_message parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static b2pp.logs.Logs.logs_message parseFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static b2pp.logs.Logs.logs_message parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static b2pp.logs.Logs.logs_message parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static b2pp.logs.Logs.logs_message parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(b2pp.logs.Logs.logs_message prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        b2pp.logs.Logs.logs_message, Builder> implements
                b2pp.logs.Logs.logs_messageOrBuilder {
            // Construct using b2pp.logs.Logs.logs_message.newBuilder()
            public Builder() {
                super(DEFAULT_INSTANCE);
            }

            @java.lang.Override
            public MsgCase getMsgCase() {
                return instance.getMsgCase();
            }

            public Builder clearMsg() {
                copyOnWrite();
                instance.clearMsg();
                return this;
            }


            /**
             * @return Whether the data field is set.
             */
            @java.lang.Override
            public boolean hasData() {
                return instance.hasData();
            }
            /**
             * @return The data.
             */
            @java.lang.Override
            public b2pp.logs.Logs.data_table getData() {
                return instance.getData();
            }
            public Builder setData(b2pp.logs.Logs.data_table value) {
                copyOnWrite();
                instance.setData(value);
                return this;
            }
            public Builder setData(
                b2pp.logs.Logs.data_table.Builder builderForValue) {
                copyOnWrite();
                instance.setData(builderForValue.build());
                return this;
            }
            public Builder mergeData(b2pp.logs.Logs.data_table value) {
                copyOnWrite();
                instance.mergeData(value);
                return this;
            }
            public Builder clearData() {
                copyOnWrite();
                instance.clearData();
                return this;
            }

            /**
             * @return Whether the newFile field is set.
             */
            @java.lang.Override
            public boolean hasNewFile() {
                return instance.hasNewFile();
            }
            /**
             * @return The newFile.
             */
            @java.lang.Override
            public b2pp.logs.Logs.new_file getNewFile() {
                return instance.getNewFile();
            }
            public Builder setNewFile(b2pp.logs.Logs.new_file value) {
                copyOnWrite();
                instance.setNewFile(value);
                return this;
            }
            public Builder setNewFile(
                b2pp.logs.Logs.new_file.Builder builderForValue) {
                copyOnWrite();
                instance.setNewFile(builderForValue.build());
                return this;
            }
            public Builder mergeNewFile(b2pp.logs.Logs.new_file value) {
                copyOnWrite();
                instance.mergeNewFile(value);
                return this;
            }
            public Builder clearNewFile() {
                copyOnWrite();
                instance.clearNewFile();
                return this;
            }

            /**
             * @return Whether the eof field is set.
             */
            @java.lang.Override
            public boolean hasEof() {
                return instance.hasEof();
            }
            /**
             * @return The eof.
             */
            @java.lang.Override
            public b2pp.logs.Logs.end_of_file getEof() {
                return instance.getEof();
            }
            public Builder setEof(b2pp.logs.Logs.end_of_file value) {
                copyOnWrite();
                instance.setEof(value);
                return this;
            }
            public Builder setEof(
                b2pp.logs.Logs.end_of_file.Builder builderForValue) {
                copyOnWrite();
                instance.setEof(builderForValue.build());
                return this;
            }
            public Builder mergeEof(b2pp.logs.Logs.end_of_file value) {
                copyOnWrite();
                instance.mergeEof(value);
                return this;
            }
            public Builder clearEof() {
                copyOnWrite();
                instance.clearEof();
                return this;
            }

            /**
             * @return Whether the abort field is set.
             */
            @java.lang.Override
            public boolean hasAbort() {
                return instance.hasAbort();
            }
            /**
             * @return The abort.
             */
            @java.lang.Override
            public b2pp.logs.Logs.abort getAbort() {
                return instance.getAbort();
            }
            public Builder setAbort(b2pp.logs.Logs.abort value) {
                copyOnWrite();
                instance.setAbort(value);
                return this;
            }
            public Builder setAbort(
                b2pp.logs.Logs.abort.Builder builderForValue) {
                copyOnWrite();
                instance.setAbort(builderForValue.build());
                return this;
            }
            public Builder mergeAbort(b2pp.logs.Logs.abort value) {
                copyOnWrite();
                instance.mergeAbort(value);
                return this;
            }
            public Builder clearAbort() {
                copyOnWrite();
                instance.clearAbort();
                return this;
            }

        }
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new b2pp.logs.Logs.logs_message();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "msg_",
                            "msgCase_",
                            b2pp.logs.Logs.data_table.class,
                            b2pp.logs.Logs.new_file.class,
                            b2pp.logs.Logs.end_of_file.class,
                            b2pp.logs.Logs.abort.class,
                    };
                    String info =
                            "\u0000\u0004\u0001\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<b2pp.logs.Logs.logs_message> parser = PARSER;
                    if (parser == null) {
                        synchronized (b2pp.logs.Logs.logs_message.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<b2pp.logs.Logs.logs_message>(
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


        private static final b2pp.logs.Logs.logs_message DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new logs_message();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    logs_message.class, DEFAULT_INSTANCE);
        }

        public static b2pp.logs.Logs.logs_message getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<logs_message> PARSER;

        public static com.google.protobuf.Parser<logs_message> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public enum project_type
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>UNKNOWN_PROJECT = 0;</code>
         */
        UNKNOWN_PROJECT(0),
        /**
         * <code>MAIN01 = 1;</code>
         */
        MAIN01(1),
        /**
         * <code>CONTROLLER01 = 2;</code>
         */
        CONTROLLER01(2),
        /**
         * <code>MAIN02 = 3;</code>
         */
        MAIN02(3),
        /**
         * <code>CONTROLLER02 = 4;</code>
         */
        CONTROLLER02(4),
        /**
         * <code>ZOOVBOX01 = 5;</code>
         */
        ZOOVBOX01(5),
        /**
         * <code>MAINBOX01 = 6;</code>
         */
        MAINBOX01(6),
        /**
         * <code>FLEX = 7;</code>
         */
        FLEX(7),
        /**
         * <code>CONTROLLER03 = 8;</code>
         */
        CONTROLLER03(8),
        /**
         * <code>RFID01 = 9;</code>
         */
        RFID01(9),
        /**
         * <code>HEAVY_LOCK01 = 10;</code>
         */
        HEAVY_LOCK01(10),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>UNKNOWN_PROJECT = 0;</code>
         */
        public static final int UNKNOWN_PROJECT_VALUE = 0;
        /**
         * <code>MAIN01 = 1;</code>
         */
        public static final int MAIN01_VALUE = 1;
        /**
         * <code>CONTROLLER01 = 2;</code>
         */
        public static final int CONTROLLER01_VALUE = 2;
        /**
         * <code>MAIN02 = 3;</code>
         */
        public static final int MAIN02_VALUE = 3;
        /**
         * <code>CONTROLLER02 = 4;</code>
         */
        public static final int CONTROLLER02_VALUE = 4;
        /**
         * <code>ZOOVBOX01 = 5;</code>
         */
        public static final int ZOOVBOX01_VALUE = 5;
        /**
         * <code>MAINBOX01 = 6;</code>
         */
        public static final int MAINBOX01_VALUE = 6;
        /**
         * <code>FLEX = 7;</code>
         */
        public static final int FLEX_VALUE = 7;
        /**
         * <code>CONTROLLER03 = 8;</code>
         */
        public static final int CONTROLLER03_VALUE = 8;
        /**
         * <code>RFID01 = 9;</code>
         */
        public static final int RFID01_VALUE = 9;
        /**
         * <code>HEAVY_LOCK01 = 10;</code>
         */
        public static final int HEAVY_LOCK01_VALUE = 10;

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
        public static project_type valueOf(int value) {
            return forNumber(value);
        }

        public static project_type forNumber(int value) {
            switch (value) {
                case 0: return UNKNOWN_PROJECT;
                case 1: return MAIN01;
                case 2: return CONTROLLER01;
                case 3: return MAIN02;
                case 4: return CONTROLLER02;
                case 5: return ZOOVBOX01;
                case 6: return MAINBOX01;
                case 7: return FLEX;
                case 8: return CONTROLLER03;
                case 9: return RFID01;
                case 10: return HEAVY_LOCK01;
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
                    @java.lang.Override
                    public project_type findValueByNumber(int number) {
                        return project_type.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return project_typeVerifier.INSTANCE;
        }

        public static final class project_typeVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            public static final com.google.protobuf.Internal.EnumVerifier
                    INSTANCE = new project_typeVerifier();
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


    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
