package welveTor.instantiationChainAssociative.billing;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/** Gson type of a stored id list. */
class StringListTypeToken extends TypeToken<List<String>> {
}
