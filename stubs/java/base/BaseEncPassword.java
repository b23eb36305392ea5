// Part of the stand-in for the maker's network SDK: a password encrypted with a transfer key,
// and that key's sequence number.
package base;

import java.util.Objects;

public class BaseEncPassword {
    public String password;
    public int seq;

    @Override
    public boolean equals(Object o) {
        return o instanceof BaseEncPassword && Objects.equals(password, ((BaseEncPassword) o).password)
                && seq == ((BaseEncPassword) o).seq;
    }

    @Override
    public int hashCode() {
        return Objects.hash(password, seq);
    }
}
