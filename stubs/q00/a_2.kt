// Stand-in, not the library: the minified name under which the app's build held six fields of BouncyCastle's
// org.bouncycastle.asn1.x500.style.BCStyle, the DCD certificate subject attributes of CertificateSubjectFieldMapping.
// Which BCStyle attribute each of p, q, r, s, t and v is, no file shows, so none is guessed: reading one throws, and
// building or reading a DCD certificate (the MDIAM certificate request) fails with that message.
package q00

import org.bouncycastle.asn1.ASN1ObjectIdentifier

object a_2 {
    val p: ASN1ObjectIdentifier get() = unknown("p")
    val q: ASN1ObjectIdentifier get() = unknown("q")
    val r: ASN1ObjectIdentifier get() = unknown("r")
    val s: ASN1ObjectIdentifier get() = unknown("s")
    val t: ASN1ObjectIdentifier get() = unknown("t")
    val v: ASN1ObjectIdentifier get() = unknown("v")

    private fun unknown(field: String): Nothing =
        throw UnsupportedOperationException("The BCStyle attribute behind the minified field $field is in no file")
}
