package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class StringTableMessage extends LiteMessage {
    private static volatile MessageParser PARSER;
    public static final int STRINGS_FIELD_NUMBER = 1;
    private static final StringTableMessage DEFAULT_INSTANCE = new StringTableMessage();
    private ProtobufList strings_ = ObjectArrayList.EMPTY;

    static {
        LiteMessage.registerDefaultInstance(StringTableMessage.class, DEFAULT_INSTANCE);
    }

    public StringTableMessage() {
    }

    public static StringTableMessage getDefaultInstance() {
        return StringTableMessage.DEFAULT_INSTANCE;
    }

    public static StringTableBuilder newBuilder() {
        return (StringTableBuilder) (LiteMessageBuilder) StringTableMessage.DEFAULT_INSTANCE.dynamicMethod(5);
    }

    public final void addAllStrings(Iterable iterable0) {
        ProtobufList list = this.strings_;
        if(!((ObjectArrayList) list).mutable) {
            ObjectArrayList current = (ObjectArrayList) list;
            list = current.mutableCopyWithCapacity(current.count << 1);
            this.strings_ = list;
        }
        byte[] emptyBytes = InternalUtil.EMPTY_BYTES;
        if(iterable0 instanceof LazyStringList) {
            ((LazyStringList) iterable0).getUnderlyingElements();
            ClassCastHelper.fail();
            return;
        }
        if(iterable0 instanceof PrimitiveList) {
            ((ObjectArrayList) list).addAll((Collection) iterable0);
            return;
        }
        if(iterable0 instanceof Collection) {
            int v = ((Collection) iterable0).size();
            if(list instanceof ArrayList) {
                ((ArrayList) list).ensureCapacity(((ObjectArrayList) list).count + v);
            } else if(list instanceof ObjectArrayList) {
                ObjectArrayList grown = (ObjectArrayList) list;
                int required = grown.count + v;
                Object[] elements = grown.elements;
                if(required > elements.length) {
                    if(elements.length == 0) {
                        grown.elements = new Object[Math.max(required, 10)];
                    } else {
                        int length;
                        for(length = elements.length; length < required; length = Math.max(length * 3 / 2 + 1, 10)) {}
                        grown.elements = Arrays.copyOf(grown.elements, length);
                    }
                }
            }
        }
        ObjectArrayList target = (ObjectArrayList) list;
        int index = target.count;
        if(iterable0 instanceof List && iterable0 instanceof RandomAccess) {
            List list1 = (List) iterable0;
            int size = list1.size();
            for(int i = 0; i < size; ++i) {
                Object object0 = list1.get(i);
                if(object0 == null) {
                    LiteMessageBuilder.discardAddedNulls(target, index);
                    throw null;
                }
                target.add(object0);
            }
            return;
        }
        for(Object object1 : iterable0) {
            if(object1 == null) {
                LiteMessageBuilder.discardAddedNulls(target, index);
                throw null;
            }
            target.add(object1);
        }
    }

    public final ProtobufList getStringsList() {
        return strings_;
    }

    @Override
    public final Object dynamicMethod(int v) {
        switch(KotlinHelpers.ordinal(v)) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = {"strings_"};
                return LiteMessage.newMessageInfo(StringTableMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new StringTableMessage();
            }
            case 4: {
                return new StringTableBuilder(StringTableMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return StringTableMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser parser = StringTableMessage.PARSER;
                if(parser == null) {
                    synchronized(StringTableMessage.class) {
                        parser = StringTableMessage.PARSER;
                        if(parser == null) {
                            parser = new DefaultParser(StringTableMessage.DEFAULT_INSTANCE);
                            StringTableMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw null;
            }
        }
    }
}
