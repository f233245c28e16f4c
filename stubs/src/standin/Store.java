// Part of the stand-in PLM server, which can't be had here: the in-memory store of objects (uid,
// type, fields) that the operations work on, the test steps they share, and the reply each builds.
package standin;

import com.teamcenter.schemas.soa._2006_03.base.ServiceData;
import com.teamcenter.soa.client.model.ModelObject;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;

class Store
{
    static final String TEST_INSTANCE = "OM_TestInstance";
    static final String TEST_ACTIVITY = "OM_TestActivity";
    static final String TEST_CASE = "OM_TestCase";
    static final String TEST_CASE_REVISION = "OM_TestCaseRevision";
    static final String DATASET = "Dataset";
    static final String BOM_LINE = "BOMLine";
    static final String TEXT_SEGMENT = "TextSegment";
    static final String PLACE_MARK = "PlaceMark";

    /** The fields through which an object refers to another. */
    static final String[] REFERENCES = { "owningObject", "assignedToLine", "executionScopeLine", "referenceBOMWindow", "testCase", "template" };

    /** The six kinds of typed property map, in the order the typed(...) arguments come. */
    static final String[] PROPERTY_KINDS = { "bool", "date", "double", "int", "object", "string" };

    /** One server object. */
    static class Obj
    {
        final String uid;
        final String type;
        final Map<String, Object> fields = new LinkedHashMap<String, Object>();

        Obj(String uid, String type)
        {
            this.uid = uid;
            this.type = type;
        }

        String text(String field)
        {
            Object value = fields.get(field);
            return value == null ? "" : value.toString();
        }

        String ref(String field)
        {
            return (String) fields.get(field);
        }

        boolean refersTo(String uid)
        {
            for (String field : REFERENCES)
            {
                if (uid.equals(fields.get(field)))
                {
                    return true;
                }
            }
            return false;
        }

        @SuppressWarnings("unchecked")
        List<List<Content>> steps()
        {
            Object steps = fields.get("steps");
            return steps == null ? new ArrayList<List<Content>>() : (List<List<Content>>) steps;
        }

        @SuppressWarnings("unchecked")
        List<Object> values(String key)
        {
            Object values = fields.get(key);
            return values == null ? new ArrayList<Object>() : (List<Object>) values;
        }
    }

    /** One text segment or place mark of a test step. */
    static class Content
    {
        final String elementType;
        final String value;
        final String allowedTypes;
        final boolean multipleObjects;
        final List<String> bomlines;

        Content(String elementType, String value, String allowedTypes, boolean multipleObjects, List<String> bomlines)
        {
            this.elementType = elementType;
            this.value = value;
            this.allowedTypes = allowedTypes;
            this.multipleObjects = multipleObjects;
            this.bomlines = bomlines;
        }
    }

    /** An input the operation refuses; its message goes into a partial error. */
    static class Refused extends RuntimeException
    {
        Refused(String message)
        {
            super(message);
        }
    }

    /**
     * Objects live only in this map and are lost when the process stops, unlike the PLM server,
     * which keeps them in its database.
     */
    private final Map<String, Obj> objects = new LinkedHashMap<String, Obj>();
    private long nextUid = 1;

    Obj create(String type)
    {
        Obj obj = new Obj(String.format("SV%012d", nextUid++), type);
        objects.put(obj.uid, obj);
        return obj;
    }

    Obj get(String uid)
    {
        return uid == null ? null : objects.get(uid);
    }

    void remove(String uid)
    {
        objects.remove(uid);
    }

    List<Obj> all(String type)
    {
        List<Obj> found = new ArrayList<Obj>();
        for (Obj obj : objects.values())
        {
            if (obj.type.equals(type))
            {
                found.add(obj);
            }
        }
        return found;
    }

    /** The uid of a reference, null for none; a reference to a missing object is refused. */
    String uid(ModelObject ref, String what)
    {
        if (ref == null)
        {
            return null;
        }
        if (!objects.containsKey(ref.getUid()))
        {
            throw new Refused(what + " " + ref.getUid() + " does not exist");
        }
        return ref.getUid();
    }

    /** The object a reference names; a null or missing one is refused. */
    Obj required(ModelObject ref, String what)
    {
        if (ref == null)
        {
            throw new Refused(what + " is not given");
        }
        return get(uid(ref, what));
    }

    List<String> uids(ModelObject[] refs, String what)
    {
        List<String> uids = new ArrayList<String>();
        for (ModelObject ref : refs)
        {
            if (ref != null)
            {
                uids.add(uid(ref, what));
            }
        }
        return uids;
    }

    /** Sets a text field when the value given is not empty. */
    static void setText(Obj obj, String field, String value)
    {
        if (value != null && !value.isEmpty())
        {
            obj.fields.put(field, value);
        }
    }

    /** Whether a text field equals the value, or the value is empty. */
    static boolean matches(Obj obj, String field, String value)
    {
        return value == null || value.isEmpty() || value.equals(obj.text(field));
    }

    /** Sets the test instance fields that are given. */
    static void editTestInstance(Obj instance, String name, String type, String system, String scope, String owningObject)
    {
        setText(instance, "name", name);
        setText(instance, "testType", type);
        setText(instance, "executionSystem", system);
        setText(instance, "executionScope", scope);
        if (owningObject != null)
        {
            instance.fields.put("owningObject", owningObject);
        }
    }

    /** A new test instance; one without a name is refused. */
    Obj newTestInstance(String name, String type, String system, String scope, String owningObject)
    {
        if (name == null || name.isEmpty())
        {
            throw new Refused("testName is empty");
        }
        Obj instance = create(TEST_INSTANCE);
        editTestInstance(instance, name, type, system, scope, owningObject);
        return instance;
    }

    /** The activities of a test instance, in the order they were made. */
    List<Obj> activities(Obj instance)
    {
        List<Obj> found = new ArrayList<Obj>();
        for (Obj activity : all(TEST_ACTIVITY))
        {
            if (instance.uid.equals(activity.ref("testInstance")))
            {
                found.add(activity);
            }
        }
        return found;
    }

    /** The object holding a test case's data: the revision of an item, else the object itself. */
    Obj stepsHolder(Obj obj)
    {
        return TEST_CASE.equals(obj.type) ? get(obj.ref("revision")) : obj;
    }

    /** Steps from text: one line a step, each a single text segment. */
    static List<List<Content>> stepsFromText(String text)
    {
        List<List<Content>> steps = new ArrayList<List<Content>>();
        if (text == null || text.isEmpty())
        {
            return steps;
        }
        for (String line : text.split("\n", -1))
        {
            List<Content> step = new ArrayList<Content>();
            step.add(new Content(TEXT_SEGMENT, line, "", false, new ArrayList<String>()));
            steps.add(step);
        }
        return steps;
    }

    /** The steps text: one line a step, made of its text segments. */
    static String stepsText(List<List<Content>> steps)
    {
        List<String> lines = new ArrayList<String>();
        for (List<Content> step : steps)
        {
            StringBuilder line = new StringBuilder();
            for (Content content : step)
            {
                if (TEXT_SEGMENT.equals(content.elementType))
                {
                    line.append(content.value);
                }
            }
            lines.add(line.toString());
        }
        return String.join("\n", lines);
    }

    /** The bomlines of a content, only those in the scope's BOM window when a scope is given. */
    List<String> bomlinesIn(Content content, String scope)
    {
        List<String> kept = new ArrayList<String>();
        for (String bomline : content.bomlines)
        {
            Obj line = get(bomline);
            if (scope == null || !PLACE_MARK.equals(content.elementType) || (line != null && scope.equals(line.ref("referenceBOMWindow"))))
            {
                kept.add(bomline);
            }
        }
        return kept;
    }

    /** Groups the six typed property maps of an input by kind. */
    static Map<String, Map<?, ?>> typed(Map<?, ?> bool, Map<?, ?> date, Map<?, ?> dbl, Map<?, ?> integer, Map<?, ?> object, Map<?, ?> string)
    {
        Map<String, Map<?, ?>> maps = new LinkedHashMap<String, Map<?, ?>>();
        Map<?, ?>[] all = new Map<?, ?>[] { bool, date, dbl, integer, object, string };
        for (int i = 0; i < PROPERTY_KINDS.length; ++i)
        {
            maps.put(PROPERTY_KINDS[i], all[i]);
        }
        return maps;
    }

    /** The values of a typed property array as stored: dates as their instant, objects as uids. */
    static List<Object> values(Object array)
    {
        List<Object> values = new ArrayList<Object>();
        for (int i = 0; i < Array.getLength(array); ++i)
        {
            Object value = Array.get(array, i);
            if (value instanceof Calendar)
            {
                value = ((Calendar) value).getTimeInMillis();
            }
            else if (value instanceof ModelObject)
            {
                value = ((ModelObject) value).getUid();
            }
            values.add(value);
        }
        return values;
    }

    /** Sets each typed property given, under "kind:name", replacing that property's values. */
    static void setProperties(Obj obj, Map<String, Map<?, ?>> typed)
    {
        for (Map.Entry<String, Map<?, ?>> kind : typed.entrySet())
        {
            for (Map.Entry<?, ?> property : kind.getValue().entrySet())
            {
                obj.fields.put(kind.getKey() + ":" + property.getKey(), values(property.getValue()));
            }
        }
    }

    /** Whether the object holds each value of each typed property given. */
    static boolean holds(Obj obj, Map<String, Map<?, ?>> typed)
    {
        for (Map.Entry<String, Map<?, ?>> kind : typed.entrySet())
        {
            for (Map.Entry<?, ?> property : kind.getValue().entrySet())
            {
                if (!obj.values(kind.getKey() + ":" + property.getKey()).containsAll(values(property.getValue())))
                {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Does the work for each input, converted to its local form; an input the work refuses
     * becomes a partial error under the id the input gives.
     */
    static <W, L> void each(Reply reply, List<W> inputs, Function<W, L> toLocal, Function<L, String> id, Consumer<L> work)
    {
        for (W wire : inputs)
        {
            L input = toLocal.apply(wire);
            try
            {
                work.accept(input);
            }
            catch (Refused refused)
            {
                reply.refused(id.apply(input), refused.getMessage());
            }
        }
    }

    /** The service data of one reply: what was made, changed and removed, and what was refused. */
    static class Reply
    {
        final ServiceData serviceData = new ServiceData();

        static com.teamcenter.schemas.soa._2006_03.base.ModelObject wire(String uid)
        {
            com.teamcenter.schemas.soa._2006_03.base.ModelObject wire = new com.teamcenter.schemas.soa._2006_03.base.ModelObject();
            wire.setUid(uid == null ? "AAAAAAAAAAAAAA" : uid);
            return wire;
        }

        void created(Obj obj)
        {
            serviceData.getCreated().add(wire(obj.uid));
        }

        void updated(Obj obj)
        {
            serviceData.getUpdated().add(wire(obj.uid));
        }

        void deleted(String uid)
        {
            serviceData.getDeleted().add(uid);
        }

        void refused(String clientId, String message)
        {
            ServiceData.PartialErrors error = new ServiceData.PartialErrors();
            error.setClientId(clientId);
            error.setMessage(message);
            serviceData.getPartialErrors().add(error);
        }
    }
}
