package ad.status.model

data class AdGroup(
    val label: String,
    val items: List<AdItem>
)
