package android.support.wearable.complications;

import android.text.Html;

import com.google.android.gms.internal.play_billing.t1_2;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class j implements Serializable {
    public CharSequence a;
    public ComplicationText[] b;

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        // First flag marks null text, second flag marks HTML text.
        if (objectInputStream.readBoolean()) {
            this.a = null;
        } else if (objectInputStream.readBoolean()) {
            this.a = Html.fromHtml(objectInputStream.readUTF(), 0);
        } else {
            this.a = objectInputStream.readUTF();
        }
        // The array must be read after the text because writeObject writes them in that order.
        this.b = (ComplicationText[]) objectInputStream.readObject();
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        t1_2.E(this.a, objectOutputStream);
        objectOutputStream.writeObject(this.b);
    }

    public Object readResolve() {
        return new ComplicationTextTemplate(this.a, this.b);
    }
}
