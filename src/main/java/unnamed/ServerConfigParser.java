/*
 * Turns pasted JSON into a list with one result per server entry: either a ServerEntry holding a
 * new ServerConfig, or a BadEntry with the 1-based position, a reason and the offending text. The
 * root may be a bare array or an object with a servers array. Problems with the whole input throw
 * ServerConfigException, while a bad entry only adds a BadEntry, so the list always matches the
 * number of entries. Each field is read through lookup, which tries several alias keys in order.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public abstract class ServerConfigParser {
   public static final JsonParser json = ModifierMaterializer.buildJson(new JsonConfigurer((byte)3));

   public static ArrayList parseServers(String s) {
      try {
         // The text is trimmed and a leading U+FEFF byte-order mark is removed, so only whitespace
         // or a lone mark counts as empty.
         String text = StringUtils.removePrefix(StringUtils.trim(s).toString(), "\ufeff");
         if (text.length() == 0) {
            throw new ServerConfigException("empty");
         }

         Object parsed;
         try {
            parsed = json.parse(text);
         } catch (Throwable e) {
            // A parse error is captured as a failure value and then becomes the single "not json"
            // exception, whatever the parser reported.
            parsed = ResultUtils.createFailure(e);
         }

         if (Result2.exceptionOrNull(parsed) != null) {
            throw new ServerConfigException("not json");
         }

         JsonNode root = (JsonNode)parsed;
         Iterable entries;
         if (root instanceof JsonList) {
            entries = (List)root;
         } else {
            if (!(root instanceof JsonMap)) {
               throw new ServerConfigException("not json");
            }

            // The servers key is matched exactly, unlike the fields inside each entry, which go
            // through the case-insensitive lookup.
            Object servers = ((JsonMap)root).get("servers");
            if (servers instanceof JsonList) {
               entries = (JsonList)servers;
            } else {
               entries = null;
            }

            if (entries == null) {
               throw new ServerConfigException("no servers");
            }
         }

         // The initial capacity is the collection's size, or 10 when the size is not known.
         ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(entries, 10));
         int index = 0;
         for (Object element : entries) {
            // position is 1-based, so the first entry reports 1 in a BadEntry.
            int position = index + 1;
            // index can only be negative after int overflow, which stops the loop with an error.
            if (index < 0) {
               IndexChecks.throwIndexOverflow();
               throw null;
            }

            JsonNode node = (JsonNode)element;
            JsonMap entry;
            if (node instanceof JsonMap) {
               entry = (JsonMap)node;
            } else {
               entry = null;
            }

            if (entry == null) {
               // An element that is not an object gets an empty map in its place, so every lookup
               // on it returns null.
               entry = new JsonMap();
               entry.content = EmptyEntries.INSTANCE;
            }

            String typeName = lookup(entry, "type", "service", "app");
            ServerType type = ServerTypes.fromString(typeName);
            Object result;
            if (type == null) {
               // A missing type is reported as an empty string, not null.
               result = new BadEntry(position, BadEntryReason.UNKNOWN_TYPE, typeName == null ? "" : typeName);
            } else {
               AuthType authType = type.authType;
               String rawUrl = lookup(entry, "url", "address", "host");
               if (rawUrl == null) {
                  rawUrl = "";
               }

               // A url that does not normalize is reported with the raw text, or with "" when no
               // url key exists.
               String url = UrlUtils.normalize(rawUrl);
               if (url == null) {
                  result = new BadEntry(position, BadEntryReason.BAD_URL, rawUrl);
               } else {
                  String rawKey = lookup(entry, "apiKey", "api_key", "apikey", "key", "token");
                  if (rawKey == null) {
                     rawKey = "";
                  }

                  // Only the API key is trimmed; user and password are kept exactly as given.
                  String apiKey = StringUtils.trim(rawKey).toString();
                  String user = lookup(entry, "username", "user");
                  if (user == null) {
                     user = "";
                  }

                  String password = lookup(entry, "password", "pass");
                  if (password == null) {
                     password = "";
                  }

                  // API_KEY servers need a key, and QBITTORRENT servers need a key or a user name.
                  // Other auth types pass without either.
                  if (authType == AuthType.API_KEY && apiKey.length() == 0) {
                     result = new BadEntry(position, BadEntryReason.MISSING_KEY, url);
                  } else if (authType == AuthType.QBITTORRENT && apiKey.length() == 0 && user.length() == 0) {
                     result = new BadEntry(position, BadEntryReason.MISSING_LOGIN, url);
                  } else {
                     String rawFingerprint = lookup(entry, "certSha256", "cert_sha256", "fingerprint");
                     if (rawFingerprint == null) {
                        rawFingerprint = "";
                     }

                     // Colons and spaces are removed and letters lowercased, so "AB:CD" becomes
                     // "abcd".
                     String fingerprint = ParseUtils.replace(ParseUtils.replace(rawFingerprint, ":", ""), " ", "").toLowerCase(Locale.ROOT);
                     // only a 64-digit hex SHA-256 fingerprint is kept
                     valid: {
                        invalid: {
                           if (fingerprint.length() == 64) {
                              for (int i = 0; i < fingerprint.length(); i++) {
                                 char c = fingerprint.charAt(i);
                                 // Because ':' follows '9' and 'g' follows 'f', only 0-9 and a-f
                                 // pass. One other character makes the fingerprint null, as does
                                 // any length other than 64.
                                 if (('0' > c || c >= ':') && ('a' > c || c >= 'g')) {
                                    break invalid;
                                 }
                              }
                              break valid;
                           }
                        }
                        fingerprint = null;
                     }

                     // A missing or rejected fingerprint is stored as "".
                     String certificate = fingerprint == null ? "" : fingerprint;
                     String rawName = lookup(entry, "name");
                     if (rawName == null) {
                        rawName = "";
                     }

                     // A blank name is stored as "" instead of its whitespace.
                     String name = StringUtils.isBlank(rawName) ? "" : rawName;
                     // When an API key is present, login and secret are stored empty; otherwise
                     // the user and password are kept.
                     String login = apiKey.length() == 0 ? user : "";
                     String secret = apiKey.length() == 0 ? password : "";
                     // Every entry gets a random UUID, so parsing the same text twice gives
                     // different ids.
                     ServerConfig config = new ServerConfig(Objects.requireNonNull(UUID.randomUUID().toString()), type, name, url, apiKey, login,
                           secret, certificate);
                     ServerEntry serverEntry = new ServerEntry();
                     result = serverEntry;
                     serverEntry.config = config;
                     // The fence makes the config visible before the entry is added to the list.
                     VarHandle.storeStoreFence();
                  }
               }
            }

            list.add(result);
            index = position;
         }

         return list;
      } catch (Throwable thrown) {
         // The exception is rethrown as is, so callers see the original ServerConfigException or
         // parser error.
         throw sneakyThrow(thrown);
      }
   }

   // returns the first non-blank string value among the keys, matched case-insensitively
   public static String lookup(JsonMap object, String... keys) {
      // Keys are tried in the order given, and the first key whose value qualifies wins.
      int length = keys.length;
      int i = 0;
      while (true) {
         String found = null;
         if (i >= length) {
            return null;
         }

         String key = keys[i];
         // Only the first entry matching a key is examined. If its value is rejected, the next key
         // is tried and not a later duplicate.
         Iterator iterator = ((Iterable)object.content.entrySet()).iterator();
         Object match;
         do {
            if (!iterator.hasNext()) {
               match = null;
               break;
            }
            match = iterator.next();
         } while (!ParseUtils.equalsText((String)((Map.Entry)match).getKey(), key, true));

         Map.Entry entry = (Map.Entry)match;
         JsonNode value;
         if (entry != null) {
            value = (JsonNode)entry.getValue();
         } else {
            value = null;
         }

         JsonScalar scalar;
         if (value instanceof JsonScalar) {
            scalar = (JsonScalar)value;
         } else {
            scalar = null;
         }

         // Objects, arrays, JSON null and blank strings are all skipped. For keys "url" and "host"
         // on {"URL":" ","host":"x"}, the blank value is passed over and "x" is returned.
         if (scalar != null) {
            JsonDescriptor descriptor = JsonPrimitives.DESCRIPTOR;
            String content;
            if (scalar instanceof JsonNullValue) {
               content = null;
            } else {
               content = scalar.getContent();
            }

            if (content != null) {
               if (!StringUtils.isBlank(content)) {
                  found = content;
               }

               if (found != null) {
                  return found;
               }
            }
         }

         i++;
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
